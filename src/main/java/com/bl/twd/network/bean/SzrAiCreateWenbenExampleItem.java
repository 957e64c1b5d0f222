package com.bl.twd.network.bean;

public class SzrAiCreateWenbenExampleItem {
    private String title;
    private String content;
    private String styleId;
    /**
     * ratio is a string, not a float as in Resolution2, so parse it before any arithmetic.
     */
    private String ratio;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getRatio() {
        return ratio;
    }

    /**
     * Leaves all four strings null.
     */
    public SzrAiCreateWenbenExampleItem() {
    }

    public SzrAiCreateWenbenExampleItem(String title, String content, String styleId, String ratio) {
        this.title = title;
        this.content = content;
        this.styleId = styleId;
        this.ratio = ratio;
    }
}
