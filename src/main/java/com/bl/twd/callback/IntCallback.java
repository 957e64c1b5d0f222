/*
 * Callback reporting a single selected integer value through one method.
 */
package com.bl.twd.callback;

/**
 * 接口定义：整型回调
 */
public interface IntCallback {
    void onSelect(int value);
}
