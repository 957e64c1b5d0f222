/*
 * Forwards a click to MiCouponListFragment.access$21700 for the fragment it was built with, then
 * records the click with the auto-track helper.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

final class CouponListClickListener implements View.OnClickListener {
    final MiCouponListFragment fragment;

    CouponListClickListener(MiCouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MiCouponListFragment.access$21700(this.fragment);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
