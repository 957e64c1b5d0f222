package com.bl.twd.user;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程投递与后台执行
 */
public class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        // Always queued, even when called on the main thread, so the runnable runs later, never
        // inline.
        mainHandler.post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        ThreadPool.getInstance().execute(runnable);
    }
}
