package com.bl.twd.network.bean;

/**
 * 漫剧画风选项
 */
public class ComicStyle {
    private String name;
    private String styleId;
    private String imageUrl;
    /**
     * selected is the only mutable field; name, styleId and imageUrl are fixed by the constructor.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ComicStyle(String name, String styleId, String imageUrl, boolean selected) {
        this.name = name;
        this.styleId = styleId;
        this.imageUrl = imageUrl;
        this.selected = selected;
    }
}
