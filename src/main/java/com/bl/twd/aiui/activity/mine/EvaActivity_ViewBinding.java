/*
 * Looks up the five views EvaActivity needs by id and assigns them to its fields. Clicks on the
 * back and submit views go to onViewClicked through debouncing listeners. unbind clears those
 * fields and listeners and may run only once per binder.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class EvaActivity_ViewBinding implements Unbinder {
    private EvaActivity target;

    private View backView;
    private View evaView;

    @UiThread
    public EvaActivity_ViewBinding(EvaActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaActivity_ViewBinding(final EvaActivity target, View source) {
        this.target = target;


        // The "required" lookups fail with an exception when an id is missing or has another view
        // type; the quoted text names the field in that message.
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        target.mEvaStar = Utils.findRequiredViewAsType(source, R.id.m_eva_star, "field 'mEvaStar'", SimpleRatingBar.class);
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.m_input_et, "field 'mInputEt'", EditText.class);
        target.mLimitTv = Utils.findRequiredViewAsType(source, R.id.m_limit_tv, "field 'mLimitTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        // Kept so that unbind can detach the listener later.
        backView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_eva_tv, "method 'onViewClicked'");
        evaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLl = null;
        target.mTitleTv = null;
        target.mEvaStar = null;
        target.mInputEt = null;
        target.mLimitTv = null;

        // Listeners are removed so that the views no longer hold this binder's reference to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        evaView.setOnClickListener(null);
        evaView = null;
    }
}
