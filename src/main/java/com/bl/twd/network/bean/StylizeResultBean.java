/*
 * Holds one stylized image result as parsed from a response: the picture URL, the platform, the
 * style and resolution used, two tag strings and a numeric status. Each value is reached through a
 * plain getter and setter.
 */
package com.bl.twd.network.bean;

public class StylizeResultBean {

    private String ctag;
    private String picUrl;
    private String platform;
    private String style;
    private String resolution;
    private String stag;

    public String getCtag() {
        return ctag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getResolution() {
        return resolution;
    }

    public String getStag() {
        return stag;
    }

    public int getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    /**
     * Declared after the getters but, like the other fields, it keeps its default of 0 until it is
     * set or parsed.
     */
    private int status;

    public void setCtag(String ctag) {
        this.ctag = ctag;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStag(String stag) {
        this.stag = stag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
