package com.bl.twd.network.bean;

/**
 * {code:200, message, data}
 */
public class BaseNetListBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
