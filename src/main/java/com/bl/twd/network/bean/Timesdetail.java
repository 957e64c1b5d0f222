package com.bl.twd.network.bean;

public class Timesdetail {
    /**
     * Boxed Double values, so any getter can return null, and unboxing it straight into a double
     * throws NullPointerException.
     */
    private Double remainingfree;
    private Double remainingquantity;
    private Double oil;
    private String resettime;

    public Double getRemainingfree() {
        return remainingfree;
    }

    public Double getRemainingquantity() {
        return remainingquantity;
    }

    public Double getOil() {
        return oil;
    }

    public String getResettime() {
        return resettime;
    }
}
