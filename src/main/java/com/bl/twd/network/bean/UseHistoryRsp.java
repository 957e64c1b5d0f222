package com.bl.twd.network.bean;

public class UseHistoryRsp {
    private String code;
    private String msg;
    /**
     * getData returns null if data was never set, so check it before reading records.
     */
    private BaseDataResultBean2<Record> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BaseDataResultBean2<Record> getData() {
        return data;
    }
}
