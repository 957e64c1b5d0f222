/*
 * Single-method interface that signals an event happened, carrying no data.
 */
package com.bl.twd.callback;

/**
 * 接口定义：事件通知
 */
public interface Action {
    void onAction();
}
