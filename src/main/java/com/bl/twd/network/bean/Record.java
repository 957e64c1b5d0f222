package com.bl.twd.network.bean;

public class Record {
    private String desc;
    private String timeformat;
    /**
     * quantity is an int, so an absent value reads as 0.
     */
    private int quantity;

    public String getDesc() {
        return desc;
    }

    public String getTimeformat() {
        return timeformat;
    }

    public int getQuantity() {
        return quantity;
    }
}
