/*
 * Callback interface reporting one true-or-false state through a single method.
 */
package com.bl.twd.callback;

/**
 * 接口定义：状态回调
 */
public interface BooleanCallback {
    void onToggle(boolean flag);
}
