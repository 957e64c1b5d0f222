package com.fenvero.common.callback;

import androidx.annotation.StringRes;

import com.hjq.toast.u3007o08u30078888;

/**
 * Default toast helpers, so an implementing class gets them without writing any code.
 */
public interface ToastActions {

    /**
     * 显示吐司
     *
     * @param text 消息文本
     */
    default void showText(CharSequence text) {
        // All helpers here pass their argument straight through without checks.
        u3007o08u30078888.O8(text);
    }

    /**
     * 显示吐司
     *
     * @param object 消息对象
     */
    default void showObject(Object object) {
        u3007o08u30078888.OO888o〇(object);
    }

    /**
     * 显示吐司
     *
     * @param id 消息 string id
     */
    default void showResource(@StringRes int id) {
        u3007o08u30078888.o〇(id);
    }

    /**
     * 显示吐司
     *
     * @param text 消息文本
     */
    default void showLong(CharSequence text) {
        u3007o08u30078888.Ooo0(text);
    }


    /**
     * 显示 Toast
     *
     * @param text     消息文本
     * @param duration 时间（毫秒）
     */
    default void showDuration(Object text, long duration) {
        // The duration is passed on as given, read as milliseconds.
        u3007o08u30078888.o〇0o(text, duration);
    }

}
