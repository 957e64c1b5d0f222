package com.bl.twd.network.bean;

public class FontOutlineColor {
    private String icon;
    /**
     * A boxed Boolean that may be null; unboxing null throws NullPointerException.
     */
    private Boolean selected;

    public String getIcon() {
        return icon;
    }

    public Boolean getSelected() {
        return selected;
    }
}
