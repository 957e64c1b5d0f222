package com.bl.twd.network.bean;

public class LoginRsp {
    private String code;
    private String msg;
    /**
     * The same LoginData shape as in OneKeyPhoneRsp.
     */
    private LoginData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginData getData() {
        return data;
    }
}
