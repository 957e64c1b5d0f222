package com.bl.twd.network.bean;

public class WXPayRsp {
    private String code;
    private String msg;
    /**
     * getData returns null when data was never set; check it before reading paydata.
     */
    private WXPayData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WXPayData getData() {
        return data;
    }
}
