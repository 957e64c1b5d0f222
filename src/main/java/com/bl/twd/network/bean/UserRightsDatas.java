package com.bl.twd.network.bean;

import java.util.List;

public class UserRightsDatas {
    /**
     * Every field is boxed or a list with no default. vipstatus, coins and times can be null, so
     * unboxing them throws, and either list can be null rather than empty.
     */
    private Integer vipstatus;
    private String vipendtime;
    private Double coins;
    private Double times;
    private List<Numberdetail> numberdetail;
    private List<Timesdetail> timesdetail;

    public Integer getVipstatus() {
        return vipstatus;
    }

    public String getVipendtime() {
        return vipendtime;
    }

    public Double getCoins() {
        return coins;
    }

    public Double getTimes() {
        return times;
    }

    public List<Numberdetail> getNumberdetail() {
        return numberdetail;
    }

    public List<Timesdetail> getTimesdetail() {
        return timesdetail;
    }
}
