/*
 * Wraps a response made of a status, a description and a list of MovieTypeBean entries.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class MovieTextTypeResult {

    private String descinfo;
    private String status;
    /**
     * Null until setTypes is called, so callers need a null check before iterating.
     */
    private List<MovieTypeBean> types;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public List<MovieTypeBean> getTypes() {
        return types;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypes(List<MovieTypeBean> types) {
        this.types = types;
    }
}
