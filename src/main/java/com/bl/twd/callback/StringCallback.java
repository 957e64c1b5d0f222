/*
 * Callback returning a single piece of text through one method.
 */
package com.bl.twd.callback;

/**
 * 接口定义：文字回调
 */
public interface StringCallback {
    void onResult(String content);
}
