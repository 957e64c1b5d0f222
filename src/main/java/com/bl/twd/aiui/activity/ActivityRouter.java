package com.bl.twd.aiui.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens that several places open.
 */
public class ActivityRouter {

    public static void startUseHistoryActivity(Activity activity) {
        // Opens the points page on top of the given activity.
        activity.startActivity(new Intent(activity, UseHistoryActivity.class));
    }
}
