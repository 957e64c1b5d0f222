/*
 * Connects the mobile-binding screen's views to a BindMobileActivity through ButterKnife. The
 * constructor fills six view fields and gives four clickable views a debounced listener. The code
 * and skip views are also fields; the back and bind views are not. All four listeners forward the
 * clicked view to the same onViewClicked method, so that method must tell them apart by id.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
    private BindMobileActivity target;

    /**
     * Each of these four references holds one click target so unbind can remove its listener; back
     * and bind have no activity field to reach them through.
     */
    private View viewCodeTv;

    private View viewSkipTv;

    private View viewBackIv;

    private View viewBindTv;

    @UiThread
    public BindMobileActivity_ViewBinding(BindMobileActivity target) {
        // The decor view is the search root, so any id missing from the layout on the window makes
        // the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
        this.target = target;

        View view;
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.m_phone_et, "field 'mPhoneEt'", EditText.class);
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.m_code_et, "field 'mCodeEt'", EditText.class);
        // One lookup serves both the field and the click binding, so the same view instance is
        // stored on the activity and kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.m_code_tv, "field 'mCodeTv' and method 'onViewClicked'");
        target.mCodeTv = Utils.castView(view, R.id.m_code_tv, "field 'mCodeTv'", TextView.class);
        viewCodeTv = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_skip_tv, "field 'mSkipTv' and method 'onViewClicked'");
        target.mSkipTv = Utils.castView(view, R.id.m_skip_tv, "field 'mSkipTv'", GradientView.class);
        viewSkipTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_bind_tv, "method 'onViewClicked'");
        viewBindTv = view;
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
        BindMobileActivity target = this.target;
        // A second unbind throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLl = null;
        target.mTitleTv = null;
        target.mPhoneEt = null;
        target.mCodeEt = null;
        target.mCodeTv = null;
        target.mSkipTv = null;

        // Listeners are removed through the saved references, which are still set after the
        // activity's fields are nulled above.
        viewCodeTv.setOnClickListener(null);
        viewCodeTv = null;
        viewSkipTv.setOnClickListener(null);
        viewSkipTv = null;
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewBindTv.setOnClickListener(null);
        viewBindTv = null;
    }
}
