package com.fenvero.common.core;

import android.os.Handler;
import android.os.Looper;

/**
 * SDK 初始化过程中的延时任务（如 OAID 重试）在主线程执行
 */
public interface SdkInitializer {

    Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    default boolean postDelayed(Runnable task, long delayMillis) {
        return MAIN_HANDLER.postDelayed(task, delayMillis);
    }
}
