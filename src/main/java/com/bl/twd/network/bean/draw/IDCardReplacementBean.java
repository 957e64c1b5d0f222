package com.bl.twd.network.bean.draw;

public class IDCardReplacementBean {
    public static class Category {
    }
}
