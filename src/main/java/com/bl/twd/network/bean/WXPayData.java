package com.bl.twd.network.bean;

public class WXPayData {
    private String outtradeno;
    private PayData paydata;

    public String getOuttradeno() {
        return outtradeno;
    }

    public PayData getPaydata() {
        return paydata;
    }

    public static class PayData {
        private String body;

        public String getBody() {
            return body;
        }
    }
}
