/*
 * Pairs an image URL with an isAdd flag. The constructor sets both, and setters can change them
 * later.
 */
package com.bl.twd.network.bean;

public class ImageUploadWanBean {

    private String imgUrl;
    private boolean isAdd;


    /**
     * The flag comes before the URL in the argument order.
     */
    public ImageUploadWanBean(boolean isAdd, String imgUrl) {
        this.isAdd = isAdd;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
