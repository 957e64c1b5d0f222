package com.bl.twd.network.bean;

import java.io.Serializable;

public class VipProducts implements Serializable {
    private String productid;
    private String productname;
    private String title;
    private String realprice;
    private String orginalprice;
    private String firstpromoteprice;
    private String duration;
    private String quantity;
    private String sellquantity;
    private String issubscribe;

    public String getProductid() {
        return productid;
    }

    public String getProductname() {
        return productname;
    }

    public String getTitle() {
        return title;
    }

    public String getRealprice() {
        return realprice;
    }

    public String getOrginalprice() {
        return orginalprice;
    }

    public String getFirstpromoteprice() {
        return firstpromoteprice;
    }

    public String getDuration() {
        return duration;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSellquantity() {
        return sellquantity;
    }

    public String getIssubscribe() {
        return issubscribe;
    }
}
