package com.bl.twd.contract;

import android.os.Handler;
import android.os.Looper;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.BaseApplication;

/**
 * 提示意图：任意线程调用，在主线程弹出 Toast
 */
public interface ActivityContract {

    /**
     * Null text is dropped. toString() runs later on the main thread, when the toast is shown.
     */
    default void showToast(CharSequence text) {
        if (text == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils2.showToast(BaseApplication.getInstance(), text.toString()));
    }

    default void toast(CharSequence text) {
        showToast(text);
    }
}
