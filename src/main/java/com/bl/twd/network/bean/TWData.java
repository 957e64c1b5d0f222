package com.bl.twd.network.bean;

/**
 * data 层：{code, msg, realId}
 */
public class TWData {
    /**
     * No setters or initializers: each getter returns null until the field is filled from outside
     * this class.
     */
    private String code;
    private String msg;
    private String realId;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRealId() {
        return realId;
    }
}
