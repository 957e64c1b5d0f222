package com.bl.twd.network.bean;

public class Bills {
    public static class HistoryBean {
    }
}
