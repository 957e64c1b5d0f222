package com.bl.twd.network.bean;

import java.util.List;

public class VipProductRsp {
    private String code;
    private String msg;
    /**
     * getData returns null, not an empty list, when data was never set.
     */
    private List<VipProducts> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<VipProducts> getData() {
        return data;
    }
}
