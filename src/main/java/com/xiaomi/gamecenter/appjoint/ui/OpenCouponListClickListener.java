/*
 * Opens the coupon list page. It stores the activity's current PayInfo and logs the entry event
 * and report 3300. It then swaps into mio_fl_container a MiCouponListFragment built from the
 * activity's coupon list id, coupon list and selected coupon.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.oauth.R;
import com.xiaomi.gamecenter.appjoint.utils.EventTracker;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;

final class OpenCouponListClickListener implements View.OnClickListener {
    final PayListActivity activity;

    OpenCouponListClickListener(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ResourceType")
    public final void onClick(View view) {
        // currentPayInfo is kept on the activity, where other code such as WxPayResultCallback
        // reads it later.
        this.activity.currentPayInfo = this.activity.getPayInfo();
        EventTracker.trackEvent("code_enter_coupon_list_page", "pay", this.activity.currentPayInfo.toString(), null);
        ReporterUtils.getInstance().report(3300, this.activity.currentPayInfo);
        FragmentTransaction transaction = this.activity.fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.enter_anim, R.animator.exit_anim);
        // replace removes the fragments now in the container; the back entry named
        // CouponListFragment brings them back on a back press.
        transaction.replace(R.id.mio_fl_container, MiCouponListFragment.newInstance(this.activity.couponListId, this.activity.couponList, this.activity.selectedCoupon));
        transaction.addToBackStack("CouponListFragment");
        transaction.commitAllowingStateLoss();
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
