/*
 * Handles the cancel button of the coupon-received dialog. It dismisses the fragment, calls
 * onCancel on its callback if one is set, calls access$21700 with the fragment, and reports
 * click_cancel_1 under view_show_newuser_quan_success.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.report.ReportData;
import com.xiaomi.gamecenter.appjoint.utils.SDKAccountUtil;

/**
 * 领取成功提示弹窗取消按钮点击事件
 * <p>
 */

final class CouponReceiveCancelClickListener implements View.OnClickListener {
    final CouponReceiveDialogFragment dialogFragment;

    CouponReceiveCancelClickListener(CouponReceiveDialogFragment couponReceiveDialogFragment) {
        this.dialogFragment = couponReceiveDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialogFragment.dismiss();
        // Here the callback is optional, unlike in AlertTextDialog's listeners, so a missing
        // callback only skips the notification.
        if (this.dialogFragment.callback != null) {
            this.dialogFragment.callback.onCancel();
        }
        CouponReceiveDialogFragment.access$21700(this.dialogFragment);
        ReportData.report("view_show_newuser_quan_success", "", "click_cancel_1", SDKAccountUtil.appEntry);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
