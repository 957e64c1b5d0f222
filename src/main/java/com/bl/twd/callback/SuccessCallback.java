/*
 * Success-or-failure callback with optional completion and payload hooks.
 */
package com.bl.twd.callback;

/**
 * 接口定义：成功回调
 */
public interface SuccessCallback {

    default void onComplete() {
    }

    void onSuccess(String result);

    void onFailure();

    /**
     * Default forwards only content to onSuccess, dropping source and key.
     */
    default void onPayload(okhttp3.sse.EventSource action, String key, String content) {
        onSuccess(content);
    }
}
