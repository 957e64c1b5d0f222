/*
 * Handles taps on other parts of the activity-window dialog. It passes the tag "others" to
 * access$21900 and forwards the view to the auto-track helper, without dismissing the dialog.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

/**
 * 其他点击事件
 * <p>
 */

final class ActivityWindowOthersClickListener implements View.OnClickListener {
    final ActivityWindowInfoDialogFragment fragment;

    ActivityWindowOthersClickListener(ActivityWindowInfoDialogFragment activityWindowInfoDialogFragment) {
        this.fragment = activityWindowInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ActivityWindowInfoDialogFragment.access$21900(this.fragment, "others");
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
