/*
 * Event listener whose every method defaults to an empty body, so implementers override only the
 * notifications they need.
 */
package com.bl.twd.callback;

import java.util.List;

/**
 * 接口定义：事件回调
 */
public interface EventCallback {
    default void onWarning(String tag, String code, String desc) {

    }

    default void onFinish() {

    }

    default void onAbort() {

    }

    default void onListResult(String action, List<String> list, String id) {

    }

    default void onEvent(okhttp3.sse.EventSource action, String key, String code, String desc) {

    }

}
