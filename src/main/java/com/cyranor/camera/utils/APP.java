package com.cyranor.camera.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Base Application: keeps the running instance and runs tasks on the main thread. */
public class APP extends Application {
    private static APP app;
    /**
     * The handler is bound to the main looper, so tasks run on the main thread from any caller.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The running application, null before attachBaseContext. */
    public static APP getApp() {
        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This is set here rather than in onCreate, so content providers, created before onCreate,
        // can already reach it.
        app = this;
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
