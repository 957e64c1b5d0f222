/*
 * Handles the activity-window dialog's confirm button. When the fragment is attached and holds
 * window info, it stores the activity id under the preference key activity_window_activity_id, but
 * only if no-more-hint is ticked. It then reports a big_button event, passes "know" to
 * access$21900 and dismisses the dialog.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.report.ReportData;
import com.xiaomi.gamecenter.appjoint.utils.SDKAccountUtil;
import com.xiaomi.gamecenter.appjoint.utils.SdkPreferenceUtils;

/**
 * 知道了按钮点击事件
 * <p>
 */

final class ActivityWindowConfirmClickListener implements View.OnClickListener {
    final ActivityWindowInfoDialogFragment fragment;

    ActivityWindowConfirmClickListener(ActivityWindowInfoDialogFragment activityWindowInfoDialogFragment) {
        this.fragment = activityWindowInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // A detached fragment has no Activity for the preference write, so only the click tracking
        // runs.
        if (this.fragment.getActivity() == null) {
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (this.fragment.activityWindowInfo != null) {
            // noMoreHint is flipped by ActivityWindowNoHintClickListener, and the activity id is
            // written only while it is true.
            if (this.fragment.noMoreHint) {
                SdkPreferenceUtils.putString(this.fragment.getActivity(), "activity_window_activity_id", this.fragment.activityWindowInfo.getActivityId());
            }
            ReportData.report("quan_activity_exposure", "", "big_button", this.fragment.activityWindowInfo.getActivityId(), SDKAccountUtil.appEntry);
            ActivityWindowInfoDialogFragment.access$21900(this.fragment, "know");
            this.fragment.dismiss();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
