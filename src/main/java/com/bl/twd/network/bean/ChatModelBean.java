package com.bl.twd.network.bean;

import java.util.List;

public class ChatModelBean {
    private String plateCode;
    private String plateName;
    private String iconUrl;
    private List<String> tags;
    /**
     * select is the only field with a setter, so it is the only state that changes after
     * construction.
     */
    private boolean select;

    /**
     * Sets only plateCode and plateName; iconUrl and tags stay null, and select stays false.
     */
    public ChatModelBean(String plateCode, String plateName) {
        this.plateCode = plateCode;
        this.plateName = plateName;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public String getPlateName() {
        return plateName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
