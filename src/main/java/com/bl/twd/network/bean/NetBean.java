package com.bl.twd.network.bean;

public class NetBean {
    private String code;
    private String msg;
    /**
     * data is a raw string; any structure inside it must be parsed separately.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
