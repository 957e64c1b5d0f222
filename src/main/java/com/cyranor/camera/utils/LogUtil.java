package com.cyranor.camera.utils;

import android.util.Log;

/** One-line debug log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String msg) {
        // A null msg is logged as "null".
        Log.d("LogUtil", String.valueOf(msg));
    }
}
