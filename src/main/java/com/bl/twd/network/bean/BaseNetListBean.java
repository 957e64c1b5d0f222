package com.bl.twd.network.bean;

/**
 * {code:200, message, data{list[]|record[], prefixUrl, total}}
 */
public class BaseNetListBean<T> {
    /**
     * code is an int here, unlike BaseNetBean; it is 0 when absent.
     */
    private int code;
    private String message;
    private BaseDataResultBean<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BaseDataResultBean<T> getData() {
        return data;
    }
}
