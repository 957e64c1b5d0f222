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

    default void onEvent(Ou3007Oou30070O00.u30070O880OO.u30070u3007oO08_2 action, String key, String code, String desc) {

    }

}
