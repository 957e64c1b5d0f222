/*
 * Opens the coupon rule page by stacking a new MiRuleFragment over the contents of
 * mio_fl_container.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.app.FragmentTransaction;
import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.oauth.R;

final class CouponRuleClickListener implements View.OnClickListener {
    final MiCouponListFragment fragment;

    CouponRuleClickListener(MiCouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getFragmentManager returns null when the fragment is not attached, and then nothing is
        // opened.
        if (this.fragment.getFragmentManager() != null) {
            FragmentTransaction transaction = this.fragment.getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.animator.enter_anim, R.animator.exit_anim);
            // add rather than replace keeps the coupon list beneath, so popping the back entry
            // named rule_fragment, as RuleBackClickListener does, returns to it.
            transaction.add(R.id.mio_fl_container, new MiRuleFragment());
            transaction.addToBackStack("rule_fragment");
            transaction.commitAllowingStateLoss();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
