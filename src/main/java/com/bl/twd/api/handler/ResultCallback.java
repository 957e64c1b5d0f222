/*
 * Callback contract that hands a caller a single status string.
 */
package com.bl.twd.api.handler;

/**
 * 定义通用结果回调接口
 */
public interface ResultCallback {
    void onResult(String status);
}
