package com.bl.twd.network.bean;

public class SendAuthCodeRsp {
    private String code;
    private String msg;
    private AuthCodeData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AuthCodeData getData() {
        return data;
    }

    /**
     * data is null until assigned, so check it before calling getAuthcode.
     */
    public static class AuthCodeData {
        private String authcode;

        public String getAuthcode() {
            return authcode;
        }
    }
}
