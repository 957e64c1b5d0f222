/*
 * Flips the fragment's check box on each click, e.g. checked becomes unchecked. It first clears
 * any coupon selection in the adapter with -1, whichever state the box ends in.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

final class CouponToggleClickListener implements View.OnClickListener {
    final MiCouponListFragment fragment;

    CouponToggleClickListener(MiCouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.couponAdapter.setSelectedPosition(-1);
        this.fragment.checkBox.setChecked(!this.fragment.checkBox.isChecked());
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
