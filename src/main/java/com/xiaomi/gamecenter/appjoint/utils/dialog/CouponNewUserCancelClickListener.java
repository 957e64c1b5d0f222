/*
 * Handles the cancel button of the new-user coupon dialog. It calls access$21600 with the
 * fragment, dismisses it, and reports click_cancel_1 under view_show_newuser_quan with the shared
 * app entry.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.report.ReportData;
import com.xiaomi.gamecenter.appjoint.utils.SDKAccountUtil;

/**
 * 是否取消新用户弹窗取消按钮
 * <p>
 */

final class CouponNewUserCancelClickListener implements View.OnClickListener {
    final CouponNewUserDialogFragment dialogFragment;

    CouponNewUserCancelClickListener(CouponNewUserDialogFragment couponNewUserDialogFragment) {
        this.dialogFragment = couponNewUserDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CouponNewUserDialogFragment.access$21600(this.dialogFragment);
        this.dialogFragment.dismiss();
        // This report takes no activity id argument, and the app entry comes from the static field
        // on SDKAccountUtil.
        ReportData.report("view_show_newuser_quan", "", "click_cancel_1", SDKAccountUtil.appEntry);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
