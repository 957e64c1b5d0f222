package com.bl.twd.network.bean;

/**
 * Same shape as BaseNetBean: a String code, msg and data.
 */
public class BaseNetBean2<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
