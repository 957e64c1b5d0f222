/*
 * Wires the bills screen's views into a BillsActivity through ButterKnife. The constructor looks
 * up each required view by id, assigns it to the activity's fields and attaches listeners that
 * call back into the activity; unbind later clears those fields and listeners. A lookup throws,
 * with a message naming the field or method, if a view is missing or has the wrong type. unbind
 * may run only once per instance.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.widget.ListViewForScrollView;
import com.bl.twd.R;

public class BillsActivity_ViewBinding implements Unbinder {
    private BillsActivity target;

    /**
     * Kept so unbind can still detach the list's item listener after the activity's field has been
     * cleared.
     */
    private View viewBillLv;

    private View viewBackIv;

    @UiThread
    public BillsActivity_ViewBinding(BillsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillsActivity_ViewBinding(final BillsActivity target, View source) {
        this.target = target;

        View view;
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_bill_lv, "field 'mBillLv' and method 'OnItemClick'");
        target.mBillLv = Utils.castView(view, R.id.m_bill_lv, "field 'mBillLv'", ListViewForScrollView.class);
        viewBillLv = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The activity's handler runs before the list tracking call, and it receives only
                // the position, not the row view or id.
                target.OnItemClick(position);
                GravityEngineAutoTrackHelper.trackListView(parent,itemView,position);
            }
        });
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.m_empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillsActivity target = this.target;
        // Nulling target first makes a second unbind call fail here instead of clearing everything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLl = null;
        target.mTitleTv = null;
        target.mBillLv = null;
        target.mEmptyLl = null;

        ((AdapterView<?>) viewBillLv).setOnItemClickListener(null);
        viewBillLv = null;

        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
    }
}
