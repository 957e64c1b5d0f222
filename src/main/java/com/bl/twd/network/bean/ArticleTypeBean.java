/*
 * Describes one article category with a name, a numeric id, description text, two icon strings and
 * a list of strings, and can be sent through a Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same field order. Any new field must be added at the same position in
 * all three.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArticleTypeBean implements Parcelable {

    private String name;
    private int id;

    private String content;//描述

    private String unSelectIcon;//未选中icon
    private String selectIcon;//选中icon

    /**
     * Round-trips through writeStringList and createStringArrayList; a null list comes back null,
     * and a non-null one comes back as a new ArrayList.
     */
    private List<String> list;

    public ArticleTypeBean() {
    }


    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public List<String> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public String getUnSelectIcon() {
        return unSelectIcon;
    }

    /**
     * Refills an existing instance from a Parcel by reading the same six values as the
     * constructor; the Parcel must be positioned where writeToParcel began writing.
     */
    public void readFromParcel(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.content = in.readString();
        this.unSelectIcon = in.readString();
        this.selectIcon = in.readString();
        this.list = in.createStringArrayList();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectIcon(String selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setUnSelectIcon(String unSelectIcon) {
        this.unSelectIcon = unSelectIcon;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, then the int id, then three strings and the list last, so on reading the list
     * must also come last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.unSelectIcon);
        dest.writeString(this.selectIcon);
        dest.writeStringList(this.list);
    }


    protected ArticleTypeBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.content = in.readString();
        this.unSelectIcon = in.readString();
        this.selectIcon = in.readString();
        this.list = in.createStringArrayList();
    }

    /**
     * Rebuilds through the protected constructor; newArray only allocates an array of nulls.
     */
    public static final Creator<ArticleTypeBean> CREATOR = new Creator<ArticleTypeBean>() {
        @Override
        public ArticleTypeBean createFromParcel(Parcel source) {
            return new ArticleTypeBean(source);
        }

        @Override
        public ArticleTypeBean[] newArray(int size) {
            return new ArticleTypeBean[size];
        }
    };
}
