package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import com.xiaomi.gamecenter.appjoint.bean.ActivityWindowInfo;
import com.xiaomi.gamecenter.appjoint.utils.EventTracker;

/** Dialog announcing a promotion (activityWindowInfo), with a "do not show again" switch. */
public class ActivityWindowInfoDialogFragment extends DialogFragment {
    /**
     * The default is false, so the promotion may be shown again.
     */
    boolean noMoreHint;
    ActivityWindowInfo activityWindowInfo;

    public static ActivityWindowInfoDialogFragment newInstance(ActivityWindowInfo info) {
        ActivityWindowInfoDialogFragment fragment = new ActivityWindowInfoDialogFragment();
        fragment.activityWindowInfo = info;
        return fragment;
    }

    /** Shows the switch as selected while the promotion is not to be shown again. */
    static void updateNoHintView(TextView textView, Activity activity, boolean noMoreHint) {
        // The selected state drives the switch's look, so this must be called again whenever
        // noMoreHint changes.
        textView.setSelected(noMoreHint);
    }

    /** Tracks which button closed the dialog. */
    static void access$21900(ActivityWindowInfoDialogFragment fragment, String action) {
        Map<String, Object> params = new HashMap<>();
        // All dialogs share the "dialogize" event; ref "dialog" marks this one, and action_type
        // names the button.
        params.put("action_type", action);
        params.put("ref", "dialog");
        EventTracker.getInstance().trackEvent("dialogize", params);
    }
}
