package com.bl.twd.network.bean;

/**
 * Outer envelope; its code and msg are separate from the code and msg inside data.
 */
public class TwRsp {
    private String code;
    private String msg;
    private TWData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TWData getData() {
        return data;
    }
}
