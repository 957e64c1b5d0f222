/*
 * Holds a picture URL and its logo flag as a Serializable value.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;

public class WanResultBean implements Serializable {
    private String picUrl;
    /**
     * A primitive, so unlike DataDTO.addLogo it defaults to false and never reads as null.
     */
    private boolean addLogo;

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isAddLogo() {
        return addLogo;
    }

    public void setAddLogo(boolean addLogo) {
        this.addLogo = addLogo;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
