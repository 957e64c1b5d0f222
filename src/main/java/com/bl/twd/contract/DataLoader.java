package com.bl.twd.contract;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 主线程 Handler 意图：投递的任务以实现者为 token，removeCallbacks() 移除本对象投递的全部任务
 */
public interface DataLoader {

    /**
     * One static Handler shared by every implementer; tasks are told apart only by their token.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return HANDLER;
    }

    default void post(Runnable r) {
        postDelayed(r, 0);
    }

    default void postDelayed(Runnable r, long delayMillis) {
        // Negative delays clamp to 0. this is the token that removeCallbacks() matches.
        HANDLER.postAtTime(r, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    default void removeCallbacks(Runnable r) {
        // Removes r whichever implementer posted it.
        HANDLER.removeCallbacks(r);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
