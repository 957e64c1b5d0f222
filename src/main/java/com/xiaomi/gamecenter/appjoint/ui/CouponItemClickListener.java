/*
 * Selects the coupon whose list position is stored in the clicked view's tag, and passes that
 * position to the adapter's onSelectListener if one is set.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.bean.CouponInfo;

final class CouponItemClickListener implements View.OnClickListener {
    final MiCouponListFragment.CouponListAdapter adapter;

    CouponItemClickListener(MiCouponListFragment.CouponListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag must hold an Integer that is a valid index into couponList; a missing tag fails
        // on unboxing.
        int position = (Integer) view.getTag();
        CouponInfo info = this.adapter.couponList.get(position);
        // A null entry selects nothing, but the click is still recorded, as it is on every path.
        if (info != null) {
            // coupons in this certification state cannot be selected
            if (info.getPersonalCertState() == 2) {
                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            this.adapter.setSelectedPosition(position);
            if (this.adapter.onSelectListener != null) {
                this.adapter.onSelectListener.onSelect(position);
            }
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
