package com.bl.twd.network.bean;

public class PhotoSingingDataItem {
    /**
     * Same single field as PhotoSingingDataItemType, but the two types are unrelated.
     */
    private String childtypeid;

    public String getChildtypeid() {
        return childtypeid;
    }

    public void setChildtypeid(String childtypeid) {
        this.childtypeid = childtypeid;
    }
}
