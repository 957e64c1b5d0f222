package com.fenvero.common.core;

import android.os.Handler;
import android.os.Looper;

/**
 * SDK 初始化过程中的延时任务（如 OAID 重试）在主线程执行
 */
public interface SdkInitializer {

    default boolean postDelayed(Runnable task, long delayMillis) {
        // Each call makes a new main-looper Handler; the result is false when the looper is
        // quitting.
        return new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
