/*
 * Clears the coupon choice in the fragment's adapter when its view is clicked by passing -1, which
 * matches no list index, then records the click.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

final class CouponClearClickListener implements View.OnClickListener {
    final MiCouponListFragment fragment;

    CouponClearClickListener(MiCouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.couponAdapter.setSelectedPosition(-1);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
