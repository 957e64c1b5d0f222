/*
 * Carries one drawing task's record as ten strings and one int, with plain accessors, and can
 * cross Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair: the constructor reads fields back strictly in the order they were written, so the
 * two must change together. CREATOR is the static hook Android uses to rebuild instances from a
 * Parcel.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AiDrawInfo2 implements Parcelable {

    private String id; // 绘画ID
    private String type_id; // 场景
    private String pic_url; // 原图
    private String resolution; // 分辨率
    private String prompt; // 绘画提示词
    private String state; //任务状态
    private String thumb_url; //生产的预览图
    private String style_id; // 风格

    private String ctag; // 灵感类型
    private String stag;
    /**
     * The only non-string field; it defaults to 0 and is written last, after the ten strings.
     */
    private int imagepath;

    /**
     * Leaves every string null and imagepath 0 until the setters fill them in.
     */
    public AiDrawInfo2() {
    }

    public String getCtag() {
        return ctag;
    }

    public String getId() {
        return id;
    }

    public int getImagepath() {
        return imagepath;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getResolution() {
        return resolution;
    }

    public String getStag() {
        return stag;
    }

    public String getState() {
        return state;
    }

    public String getStyle_id() {
        return style_id;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getType_id() {
        return type_id;
    }

    public void setCtag(String ctag) {
        this.ctag = ctag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagepath(int imagepath) {
        this.imagepath = imagepath;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStag(String stag) {
        this.stag = stag;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings in declaration order and then imagepath; a null string is written as
     * a null marker and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type_id);
        dest.writeString(this.pic_url);
        dest.writeString(this.resolution);
        dest.writeString(this.prompt);
        dest.writeString(this.state);
        dest.writeString(this.thumb_url);
        dest.writeString(this.style_id);
        dest.writeString(this.ctag);
        dest.writeString(this.stag);
        dest.writeInt(this.imagepath);
    }

    /**
     * Reads in exactly the write order; swapping two readString calls would quietly put, for
     * example, the prompt into resolution, since both are strings and Parcel does not check types.
     */
    protected AiDrawInfo2(Parcel in) {
        this.id = in.readString();
        this.type_id = in.readString();
        this.pic_url = in.readString();
        this.resolution = in.readString();
        this.prompt = in.readString();
        this.state = in.readString();
        this.thumb_url = in.readString();
        this.style_id = in.readString();
        this.ctag = in.readString();
        this.stag = in.readString();
        this.imagepath = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild objects; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<AiDrawInfo2> CREATOR = new Creator<AiDrawInfo2>() {
        @Override
        public AiDrawInfo2 createFromParcel(Parcel source) {
            return new AiDrawInfo2(source);
        }

        @Override
        public AiDrawInfo2[] newArray(int size) {
            return new AiDrawInfo2[size];
        }
    };
}
