package com.cyranor.camera.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs task on the main thread: at once when already on it, else posted. */
    public static void post(Runnable task) {
        // Running inline keeps the task in step with the caller; posting would defer it past the
        // current message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        // Delayed tasks are always posted, even from the main thread.
        MAIN.postDelayed(task, delayMillis);
    }
}
