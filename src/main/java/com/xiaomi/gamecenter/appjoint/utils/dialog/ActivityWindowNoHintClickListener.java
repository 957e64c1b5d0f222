/*
 * Toggles the activity-window dialog's no-more-hint flag on each tap; the confirm listener later
 * reads this flag to decide whether to save the activity id. When an Activity is present, it
 * redraws the text through updateNoHintView, reports a ban_button event, and sends a dialogize
 * event whose status carries the new flag value.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.report.ReportData;
import com.xiaomi.gamecenter.appjoint.utils.EventTracker;
import com.xiaomi.gamecenter.appjoint.utils.SDKAccountUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 不再提示改变事件
 * <p>
 */

final class ActivityWindowNoHintClickListener implements View.OnClickListener {
    final Activity activity;
    final ActivityWindowInfoDialogFragment fragment;
    final TextView textView;

    ActivityWindowNoHintClickListener(ActivityWindowInfoDialogFragment activityWindowInfoDialogFragment, Activity activity, TextView textView) {
        this.fragment = activityWindowInfoDialogFragment;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The flag flips before the null check, so the state changes even without an Activity;
        // only the redraw and the reports are skipped.
        this.fragment.noMoreHint = !this.fragment.noMoreHint;
        if (this.activity == null) {
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        ActivityWindowInfoDialogFragment.updateNoHintView(this.textView, this.activity, this.fragment.noMoreHint);
        ReportData.report("quan_activity_exposure", "", "ban_button", this.fragment.activityWindowInfo.getActivityId(), SDKAccountUtil.appEntry);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("action_type", "no_more_hint");
        hashMap.put("ref", "dialog");
        // Status is the flag after the toggle: for example, false becomes true and "true" is sent.
        hashMap.put("status", this.fragment.noMoreHint ? "true" : "false");
        EventTracker.getInstance().trackEvent("dialogize", hashMap);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
