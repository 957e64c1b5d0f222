/*
 * Callback interface passing back an integer type together with a string tag.
 */
package com.bl.twd.callback;

/**
 * 接口定义：码回调
 */
public interface CodeCallback {
    void onCode(int type, String tag);
}
