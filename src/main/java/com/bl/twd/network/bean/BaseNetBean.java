package com.bl.twd.network.bean;

/**
 * 通用返回：{code, msg, data}
 */
public class BaseNetBean<T> {
    /**
     * code is a String here, so compare it with equals.
     */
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
