package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.R;

/**
 * Binds MobileLoginActivity's four fields and sends clicks on every id in CLICK_IDS to
 * onViewClicked.
 */
public class MobileLoginActivity_ViewBinding implements Unbinder {
    /**
     * Every id must exist in the layout, or findRequiredView throws. clickViews uses the same
     * order as this array.
     */
    private static final int[] CLICK_IDS = {R.id.m_choice_iv, R.id.m_code_tv, R.id.m_login_tv, R.id.m_mobile_ll, R.id.m_one_login_ll,
            R.id.qq, R.id.wx, R.id.user_statement, R.id.privacy, R.id.xiaomi};

    private MobileLoginActivity target;

    private final View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileLoginActivity_ViewBinding(final MobileLoginActivity target, View source) {
        this.target = target;

        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.m_phone_et, "field 'mPhoneEt'", EditText.class);
        target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.m_code_tv, "field 'mCodeTv'", TextView.class);
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.m_code_et, "field 'mCodeEt'", EditText.class);
        target.mChoiceIv = Utils.findRequiredViewAsType(source, R.id.m_choice_iv, "field 'mChoiceIv'", ImageView.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            // DebouncingOnClickListener drops repeat clicks until the main thread has run once
            // more.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileLoginActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, the activity holds no bound views.
        target.mPhoneEt = null;
        target.mCodeTv = null;
        target.mCodeEt = null;
        target.mChoiceIv = null;

        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
