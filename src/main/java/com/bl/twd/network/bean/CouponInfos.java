package com.bl.twd.network.bean;

import java.util.List;

public class CouponInfos {
    public String id;
    public String price;
    public String desc;
    public String start_time;
    public String end_time;
    public String endtime;
    /**
     * A list of this same type, so one coupon entry can hold further entries.
     */
    public List<CouponInfos> coupo;
}
