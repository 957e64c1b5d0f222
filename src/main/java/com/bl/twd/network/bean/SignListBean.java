package com.bl.twd.network.bean;

public class SignListBean {
    public static class DataDTO {
    }
}
