/*
 * Parcelable example-text entry with id, title, example text, sort number, type and style id.
 * Instances come either from the two-argument constructor, which fills only title and
 * example_text, or from CREATOR, which reads all six strings back from a Parcel.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创意-文案创作 配音风格
 * */
public class VideoTextExampleBean implements Parcelable {


    /**
     * id : 			唯一标识
     * title : 		标题
     * example_text  例子文本
     * sort_no :   	排序
     * type :   	类型
     * style_id :  	风格id
     */

    private String id;
    private String title;
    private String example_text;
    private String sort_no;
    private String type;
    private String style_id;


    public String getExample_text() {
        return example_text;
    }

    public String getId() {
        return id;
    }

    public String getSort_no() {
        return sort_no;
    }

    public String getStyle_id() {
        return style_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setExample_text(String example_text) {
        this.example_text = example_text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * id, sort_no, type and style_id stay null here; writeToParcel still writes them, and they
     * read back as null.
     */
    public VideoTextExampleBean(String title, String example_text) {
        this.title = title;
        this.example_text = example_text;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, type, title, example_text, sort_no, style_id, which differs from
        // declaration order. The Parcel constructor reads in this same sequence, and both must
        // change together.
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.example_text);
        dest.writeString(this.sort_no);
        dest.writeString(this.style_id);
    }

    public static final Parcelable.Creator<VideoTextExampleBean> CREATOR = new Parcelable.Creator<VideoTextExampleBean>() {
        @Override
        public VideoTextExampleBean createFromParcel(Parcel source) {
            return new VideoTextExampleBean(source);
        }

        @Override
        public VideoTextExampleBean[] newArray(int size) {
            return new VideoTextExampleBean[size];
        }
    };

    /**
     * Mirrors writeToParcel's order; reading in declaration order instead would put type's value
     * into title, among other swaps.
     */
    protected VideoTextExampleBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.example_text = in.readString();
        this.sort_no = in.readString();
        this.style_id = in.readString();
    }
}
