/*
 * Wraps a response envelope made of a status string, a description and a DataBean. The DataBean
 * holds three lists of MarketStyleAndBgsBean: styles, bgs and thirdprostyles. Any of these is null
 * until set, so callers need a null check before iterating.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class MarketStyleAndBgsResult {

    private DataBean data;
    private String descinfo;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A static nested class, so it can be created without an outer instance. All three lists share
     * one element type, so the same entry class covers both styles and backgrounds.
     */
    public static class DataBean {

        private List<MarketStyleAndBgsBean> styles;
        private List<MarketStyleAndBgsBean> bgs;
        private List<MarketStyleAndBgsBean> thirdprostyles;

        public List<MarketStyleAndBgsBean> getBgs() {
            return bgs;
        }

        public List<MarketStyleAndBgsBean> getStyles() {
            return styles;
        }

        public List<MarketStyleAndBgsBean> getThirdprostyles() {
            return thirdprostyles;
        }

        public void setBgs(List<MarketStyleAndBgsBean> bgs) {
            this.bgs = bgs;
        }

        public void setStyles(List<MarketStyleAndBgsBean> styles) {
            this.styles = styles;
        }

        public void setThirdprostyles(List<MarketStyleAndBgsBean> thirdprostyles) {
            this.thirdprostyles = thirdprostyles;
        }
    }
}
