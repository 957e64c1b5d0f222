package com.bl.twd.network.bean;

import java.io.Serializable;

/**
 * Serializable, so every field type must stay serializable, or writing an instance throws
 * NotSerializableException.
 */
public class VipProducts implements Serializable {
    private String productid;
    private String productname;
    private String title;
    private String realprice;
    /**
     * Prices are mixed: orginalprice is a boxed Integer, the other two are strings. duration and
     * quantity are primitives and read 0 when unset.
     */
    private Integer orginalprice;
    private String firstpromoteprice;
    private int duration;
    private int quantity;
    private String sellquantity;
    private Integer issubscribe;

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

    public Integer getOrginalprice() {
        return orginalprice;
    }

    public String getFirstpromoteprice() {
        return firstpromoteprice;
    }

    public int getDuration() {
        return duration;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSellquantity() {
        return sellquantity;
    }

    public Integer getIssubscribe() {
        return issubscribe;
    }
}
