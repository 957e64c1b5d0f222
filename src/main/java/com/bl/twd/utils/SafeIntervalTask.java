/*
 * Repeats a Runnable on the main thread. start posts an internal runnable at once, and each run
 * reposts itself intervalMs later. The loop ends when stop clears the flag and the pending post,
 * or when the task has been garbage collected.
 */
package com.bl.twd.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * 安全重复执行 Runnable 的工具类，避免内存泄漏。
 */
public class SafeIntervalTask {
    private final Handler handler;
    /**
     * Only a weak reference is held, so the caller must keep its own strong reference or the
     * repetition may end at any collection.
     */
    private final WeakReference<Runnable> taskRef;
    private final long intervalMs;
    private boolean isRunning = false;

    private final Runnable internalRunnable;

    public SafeIntervalTask(Runnable task, long intervalMs) {
        this.handler = new Handler(Looper.getMainLooper());
        this.intervalMs = intervalMs;
        this.taskRef = new WeakReference<>(task);

        this.internalRunnable = new Runnable() {
            @Override
            public void run() {
                Runnable task = taskRef.get();
                if (task != null && isRunning) {
                    try {
                        task.run();
                    } catch (Exception e) {
                        e.printStackTrace(); // 可根据需要替换为日志上报等
                    }
                    // The next run is scheduled after the current one finishes, so a 30 ms task
                    // with a 1000 ms interval starts again about 1030 ms after its previous start.
                    handler.postDelayed(this, intervalMs);
                } else if (task == null) {
                    isRunning = false;
                }
            }
        };
    }

    /**
     * 启动任务
     */
    public void start() {
        if (!isRunning) {
            isRunning = true;
            handler.post(internalRunnable);
        }
    }

    /**
     * 停止任务
     */
    public void stop() {
        isRunning = false;
        handler.removeCallbacks(internalRunnable);
    }
}
