package com.bl.twd.network.bean;

public class UserRightsDataRsp {
    private String code;
    private String msg;
    /**
     * getData returns null if data was never set, so check it before reading rights.
     */
    private UserRightsDatas data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserRightsDatas getData() {
        return data;
    }
}
