package com.bl.twd.network.bean;

import java.io.Serializable;

/**
 * 1303 模板列表项
 */
public class ComicListDataItem implements Serializable {
    /**
     * Implements Serializable with no serialVersionUID. Adding, removing or retyping a field
     * changes the computed one and breaks reading instances serialized before.
     */
    private String id;
    private String name;
    private String prompt;
    private String showtext;
    private String style;
    private String styleid;
    private String videoratio;
    private String videoresolution;
    private String coverurl;
    private String videourl;
    private String playvideourl;
    /**
     * viewcount, ishot and isnew are strings, not numbers or booleans, so parse them before
     * comparing.
     */
    private String viewcount;
    private String ishot;
    private String isnew;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getShowtext() {
        return showtext;
    }

    public String getStyle() {
        return style;
    }

    public String getStyleid() {
        return styleid;
    }

    public String getVideoratio() {
        return videoratio;
    }

    public String getVideoresolution() {
        return videoresolution;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getPlayvideourl() {
        return playvideourl;
    }

    public String getViewcount() {
        return viewcount;
    }

    public String getIshot() {
        return ishot;
    }

    public String getIsnew() {
        return isnew;
    }
}
