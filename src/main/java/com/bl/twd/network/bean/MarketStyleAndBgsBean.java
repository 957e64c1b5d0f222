/*
 * Describes one style or background entry: name, id, type id, prompt words, background URL,
 * template, styles text, platform, validity and sort number, all as Strings. These entries make up
 * the three lists in MarketStyleAndBgsResult.DataBean. styleType has its own getter and setter,
 * while localPath is a public field with no accessor.
 */
package com.bl.twd.network.bean;

public class MarketStyleAndBgsBean {

    /**
     * Stored as a String, so any validity test has to compare text rather than read a boolean.
     */
    private String valid;
    private String style_name;
    /**
     * Stored as text. Compared as Strings, "10" orders before "9", so numeric ordering needs a
     * conversion first.
     */
    private String sort_no;
    private String id;
    private String prompt_words;
    private String bg_url;
    private String type_id;
    private String template;
    /**
     * A single String, not a list, even though DataBean has a list field with the same name.
     */
    private String styles;
    private String platform;

    /**
     * Declared apart from the snake_case fields; nothing in this class links it to type_id.
     */
    private String styleType;

    public String localPath; // 本地缓存配文样式背景海报图片路径

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public String getValid() {
        return valid;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getSort_no() {
        return sort_no;
    }

    public String getId() {
        return id;
    }

    public String getPrompt_words() {
        return prompt_words;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getType_id() {
        return type_id;
    }

    public String getTemplate() {
        return template;
    }

    public String getStyles() {
        return styles;
    }

    public String getPlatform() {
        return platform;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrompt_words(String prompt_words) {
        this.prompt_words = prompt_words;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
