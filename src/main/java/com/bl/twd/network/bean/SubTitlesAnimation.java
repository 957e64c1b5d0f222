package com.bl.twd.network.bean;

public class SubTitlesAnimation {
    private int id;
    /**
     * selected is the only field with a setter; id, title and imgUrl are fixed once set.
     */
    private boolean selected;
    private String title;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Leaves id at 0, selected false, and title and imgUrl null.
     */
    public SubTitlesAnimation() {
    }

    public SubTitlesAnimation(int id, boolean selected, String title, String imgUrl) {
        this.id = id;
        this.selected = selected;
        this.title = title;
        this.imgUrl = imgUrl;
    }
}
