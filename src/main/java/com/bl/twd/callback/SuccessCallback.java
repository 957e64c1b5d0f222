package com.bl.twd.callback;

/**
 * 接口定义：成功回调
 */
public interface SuccessCallback {

    default void onComplete() {
    }

    void onSuccess(String result);

    void onFailure();

    default void onPayload(Ou3007Oou30070O00.u30070O880OO.u30070u3007oO08_2 action, String key, String content) {
        onSuccess(content);
    }
}
