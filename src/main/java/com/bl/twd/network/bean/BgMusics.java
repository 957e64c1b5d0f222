package com.bl.twd.network.bean;

public class BgMusics {
    public static class ItemsBean {
    }
}
