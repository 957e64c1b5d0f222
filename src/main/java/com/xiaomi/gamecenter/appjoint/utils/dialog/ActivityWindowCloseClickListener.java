/*
 * Handles a tap on the activity-window dialog's close control. It passes the tag "close" to
 * access$21900, dismisses the fragment, reports a cancel_button event keyed by the shown
 * activity's id, and then hands the view to the auto-track helper.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.report.ReportData;
import com.xiaomi.gamecenter.appjoint.utils.SDKAccountUtil;

/**
 * 弹窗关闭按钮事件
 * <p>
 */

final class ActivityWindowCloseClickListener implements View.OnClickListener {
    /**
     * The dialog whose window info and dismiss this listener uses. It is set once, at
     * construction.
     */
    final ActivityWindowInfoDialogFragment fragment;

    ActivityWindowCloseClickListener(ActivityWindowInfoDialogFragment activityWindowInfoDialogFragment) {
        this.fragment = activityWindowInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ActivityWindowInfoDialogFragment.access$21900(this.fragment, "close");
        this.fragment.dismiss();
        ReportData.report("quan_activity_exposure", "", "cancel_button", this.fragment.activityWindowInfo.getActivityId(), SDKAccountUtil.appEntry);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
