package com.bl.twd.network.bean;

import com.google.gson.annotations.SerializedName;

public class WXPayData {
    private String outtradeno;
    private PayData paydata;

    public String getOuttradeno() {
        return outtradeno;
    }

    public PayData getPaydata() {
        return paydata;
    }

    /**
     * 支付参数：支付宝为 body（订单串），微信为 appid/partnerid/prepayid/package/noncestr/timestamp/sign
     */
    public static class PayData {
        private String body;
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * Mapped to the JSON key "package" because package is a Java keyword and cannot name a
         * field.
         */
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;

        public String getBody() {
            return body;
        }
    }
}
