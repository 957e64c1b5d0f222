package com.bl.twd.network.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * {code:200, message, data[]}
 */
public class BaseNetListBean1<T> {
    /**
     * Same as BaseNetListBean2, except that data is typed as ArrayList rather than List.
     */
    private int code;
    private String message;
    private ArrayList<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<T> getData() {
        return data;
    }
}
