/*
 * Describes one comic style whose text and image values can arrive under several field names. The
 * getters try the candidates in a fixed order and return the first that StringUtil.isNotEmpty
 * accepts, falling back to an empty string. getAliases alone replaces only null with an empty
 * string.
 */
package com.bl.twd.network.bean;

import com.bl.twd.utils.StringUtil;

/**
 * 图生漫画
 */

public class AiComicStyleBean {

    private String description;
    private String prompt;
    private String aliases;
    private int styleid;
    private String icon;
    private String name;
    private String title;
    private String image;
    private String imageUrl;
    private String url;

    public String getAliases() {
        return aliases == null ? "" : aliases;
    }

    public String getDescription() {
        if (StringUtil.isNotEmpty(description)) {
            return description;
        }
        // prompt stands in as the description when description is empty.
        if (StringUtil.isNotEmpty(prompt)) {
            return prompt;
        }
        return "";
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        // Priority is image, then imageUrl, then url, then icon; for example, when only icon is
        // set, icon is returned.
        if (StringUtil.isNotEmpty(image)) {
            return image;
        }
        if (StringUtil.isNotEmpty(imageUrl)) {
            return imageUrl;
        }
        if (StringUtil.isNotEmpty(url)) {
            return url;
        }
        if (StringUtil.isNotEmpty(icon)) {
            return icon;
        }
        return "";
    }

    public String getName() {
        // name wins over title, while getTitle still returns the raw title.
        if (StringUtil.isNotEmpty(name)) {
            return name;
        }
        if (StringUtil.isNotEmpty(title)) {
            return title;
        }
        return "";
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStyleId() {
        // String form of the int id, so an unset id gives "0".
        return String.valueOf(styleid);
    }

    public int getStyleid() {
        return styleid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStyleid(int styleid) {
        this.styleid = styleid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
