package com.bl.twd.network.bean;

public class Style {
    private String title;
    private String url;
    private boolean add;
    /**
     * selected is a boxed Boolean that may be null, unlike the primitive add.
     */
    private Boolean selected;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public Boolean getSelected() {
        return selected;
    }
}
