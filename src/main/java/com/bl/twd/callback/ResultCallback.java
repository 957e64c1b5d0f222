/*
 * Result callback where only onSuccess is required; the three onFailed overloads and onCancel
 * default to doing nothing.
 */
package com.bl.twd.callback;

import java.util.List;

/**
 * 接口定义：结果回调
 */
public interface ResultCallback {
    void onSuccess(String result);//成功

    default void onFailed(String result) {

    }

    default void onFailed(String result, String code) {

    }

    default void onFailed(String result, List<String> list) {

    }
    //取消
    default void onCancel(){

    }
}
