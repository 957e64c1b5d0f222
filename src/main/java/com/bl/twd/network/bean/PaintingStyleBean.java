/*
 * Carries one painting style as thirteen string fields plus an int id, and passes it between
 * Android components through Parcel. getIcon and getStyleName each return the first non-empty of
 * several fields, so callers get a value whichever of those fields the data filled. writeToParcel
 * and the Parcel constructor must handle the fourteen fields in the same order, and CREATOR builds
 * instances from a parcel through that constructor.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bl.twd.utils.StringUtil;

public class PaintingStyleBean implements Parcelable {
    /**
     * Tries icon, then url, then template, returning the first one StringUtil.isNotEmpty accepts,
     * else the empty string; e.g. an empty icon with url set returns url even when template is
     * also set.
     */
    public String getIcon() {
        if (StringUtil.isNotEmpty(icon)){
            return icon;
        }
        if (StringUtil.isNotEmpty(url)){
            return url;
        }
        if (StringUtil.isNotEmpty(template)){
            return template;
        }
        return "";
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getPromptWords() {
        return promptWords;
    }

    public String getResolution() {
        return resolution;
    }

    public String getStyleId() {
        return styleId;
    }

    /**
     * Returns styleName when StringUtil.isNotEmpty accepts it, otherwise title, otherwise the
     * empty string; setStyleName does not touch title, so emptying styleName makes title show
     * through.
     */
    public String getStyleName() {
        if (StringUtil.isNotEmpty(styleName)){
            return styleName;
        }
        if (StringUtil.isNotEmpty(title)){
            return title;
        }
        return "";
    }

    public String getStyleType() {
        return styleType;
    }

    public String getStyleWord() {
        return styleWord;
    }

    public String getStyles() {
        return styles;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setPromptWords(String promptWords) {
        this.promptWords = promptWords;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public void setStyleWord(String styleWord) {
        this.styleWord = styleWord;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The parcel write and read order follows this declaration order; a new field must be written
     * in writeToParcel and read in the Parcel constructor at the same position.
     */
    private String template;
    private String styles;
    private int id;
    private String styleName;
    private String platform;
    private String promptWords;
    private String styleWord;
    private String icon;
    private String title;
    private String prompt;
    private String url;
    private String styleId;
    private String resolution;
    private String styleType;



    /**
     * Sets only id and styleName; every other field stays null until a setter fills it, so getIcon
     * depends on later calls to setIcon, setUrl or setTemplate.
     */
    public PaintingStyleBean(int id, String styleName) {
        this.id = id;
        this.styleName = styleName;
    }

    public PaintingStyleBean() {
    }

    /**
     * Zero, since the parcel carries only strings and an int and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.template);
        dest.writeString(this.styles);
        // id is the only int between the strings; reading it back with readString instead of
        // readInt would shift every later field.
        dest.writeInt(this.id);
        dest.writeString(this.styleName);
        dest.writeString(this.platform);
        dest.writeString(this.promptWords);
        dest.writeString(this.styleWord);
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.prompt);
        dest.writeString(this.url);
        dest.writeString(this.styleId);
        dest.writeString(this.resolution);
        dest.writeString(this.styleType);
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch does not fail but assigns
     * values to the wrong fields.
     */
    protected PaintingStyleBean(Parcel in) {
        this.template = in.readString();
        this.styles = in.readString();
        this.id = in.readInt();
        this.styleName = in.readString();
        this.platform = in.readString();
        this.promptWords = in.readString();
        this.styleWord = in.readString();
        this.icon = in.readString();
        this.title = in.readString();
        this.prompt = in.readString();
        this.url = in.readString();
        this.styleId = in.readString();
        this.resolution = in.readString();
        this.styleType = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<PaintingStyleBean> CREATOR = new Creator<PaintingStyleBean>() {
        @Override
        public PaintingStyleBean createFromParcel(Parcel source) {
            return new PaintingStyleBean(source);
        }

        @Override
        public PaintingStyleBean[] newArray(int size) {
            return new PaintingStyleBean[size];
        }
    };
}
