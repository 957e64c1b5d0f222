package com.cyranor.camera.utils;

import android.util.Log;

/** Debug and error log. */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Errors always use the fixed LogUtils tag, while d takes the caller's tag.
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
