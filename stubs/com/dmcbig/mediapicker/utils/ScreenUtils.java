// Stand-in for MediaPicker's com.dmcbig.mediapicker.utils.ScreenUtils (the large screen/window checks).
package com.dmcbig.mediapicker.utils;

import android.app.Activity;
import android.content.res.Configuration;

public class ScreenUtils {
    /** A tablet-size screen: smallest width of 600dp or more. */
    public static boolean isLargeScreen(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A wide window on it: 840dp or more across (not a split screen). */
    public static boolean isLargeWindow(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        return configuration.screenWidthDp >= 840;
    }
}
