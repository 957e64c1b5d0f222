package com.bl.twd.network.bean;

import java.util.List;

/**
 * {code:200, message, data[]}
 */
public class BaseNetListBean2<T> {
    /**
     * data is null when absent, so check it before iterating.
     */
    private int code;
    private String message;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
