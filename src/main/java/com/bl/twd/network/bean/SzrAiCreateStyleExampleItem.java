package com.bl.twd.network.bean;

public class SzrAiCreateStyleExampleItem {
    private String id;
    private String prompt;
    private String styleCode;
    private String name;
    private String imgUrl;
    /**
     * This boolean is read through getSelected, not isSelected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Leaves every string null and selected false.
     */
    public SzrAiCreateStyleExampleItem() {
    }

    public SzrAiCreateStyleExampleItem(String id, String prompt, String styleCode, String name, String imgUrl, boolean selected) {
        this.id = id;
        this.prompt = prompt;
        this.styleCode = styleCode;
        this.name = name;
        this.imgUrl = imgUrl;
        this.selected = selected;
    }
}
