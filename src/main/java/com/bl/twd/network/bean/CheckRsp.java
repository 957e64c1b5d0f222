package com.bl.twd.network.bean;

/**
 * 只取外层 code/msg 判断请求是否成功
 */
public class CheckRsp {
    /**
     * code is a string, so compare it with equals rather than ==.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
