/*
 * Handles the confirm button of the new-user coupon dialog. It dismisses the fragment, calls
 * access$21600, asks SDKAccountUtil to receive the new-user coupon with the fragment's Activity,
 * and reports click_confirm. The cancel listener calls access$21600 before dismissing, whereas
 * this listener dismisses first.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.report.ReportData;
import com.xiaomi.gamecenter.appjoint.utils.SDKAccountUtil;

/**
 * 是否取消新用户弹窗确定按钮
 * <p>
 */

final class CouponNewUserConfirmClickListener implements View.OnClickListener {
    final CouponNewUserDialogFragment dialogFragment;

    CouponNewUserConfirmClickListener(CouponNewUserDialogFragment couponNewUserDialogFragment) {
        this.dialogFragment = couponNewUserDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialogFragment.dismiss();
        CouponNewUserDialogFragment.access$21600(this.dialogFragment);
        SDKAccountUtil.receiveNewUserCoupon(this.dialogFragment.getActivity());
        ReportData.report("view_show_newuser_quan", "", "click_confirm", SDKAccountUtil.appEntry);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
