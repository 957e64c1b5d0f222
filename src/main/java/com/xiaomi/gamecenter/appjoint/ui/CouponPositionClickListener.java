/*
 * Selects the coupon at a position fixed when the listener is built, and passes it to the
 * adapter's onSelectListener if one is set; a coupon in certification state 2 is left unselected.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.bean.CouponInfo;

final class CouponPositionClickListener implements View.OnClickListener {
    final MiCouponListFragment.CouponListAdapter adapter;
    /**
     * Index into adapter.couponList captured at construction; if the list changes later, the
     * listener still uses this index.
     */
    final int position;

    CouponPositionClickListener(MiCouponListFragment.CouponListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CouponInfo info = this.adapter.couponList.get(this.position);
        // A null entry selects nothing; every path records the click exactly once.
        if (info != null) {
            // coupons in this certification state cannot be selected
            if (info.getPersonalCertState() == 2) {
                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            this.adapter.setSelectedPosition(this.position);
            if (this.adapter.onSelectListener != null) {
                this.adapter.onSelectListener.onSelect(this.position);
            }
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
