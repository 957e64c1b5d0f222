/*
 * Holds one storyboard entry: prompt and description texts, a list of role descriptions, a picture
 * URL, a size and a public selected flag, and passes it through Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, and neither they nor copy carry selected.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 分镜方案
public class StoryboardBean implements Parcelable {
    private String  screenPrompt;/* 场景描词 */
    private String  roleDesc;/* 人物描词 */
    private String screenWords;/* 场景分镜头（翻译） */
    private List<String> roleDesclist;/* 人物描述(多个） */
    private String picUrl; // 图片地址
    private String size; // 尺寸大小

    /**
     * Not written to the parcel and not set by copy, so a parcelled or copied bean arrives with
     * false.
     */
    public boolean selected  = false;// 默认否

    /**
     * Starts screenWords as the empty string, as setScreenWords does for null; the Parcel
     * constructor assigns the field directly, so a parcelled null still reads back as null.
     */
    public StoryboardBean() {
        screenWords = "";
    }

    protected StoryboardBean(Parcel in) {
        screenPrompt = in.readString();
        roleDesc = in.readString();
        screenWords = in.readString();
        // Pairs with writeStringList in writeToParcel; a null list written there reads back as
        // null here.
        roleDesclist = in.createStringArrayList();
        this.picUrl = in.readString();
        this.size = in.readString();
    }

    public static final Creator<StoryboardBean> CREATOR = new Creator<StoryboardBean>() {
        @Override
        public StoryboardBean createFromParcel(Parcel in) {
            return new StoryboardBean(in);
        }

        @Override
        public StoryboardBean[] newArray(int size) {
            return new StoryboardBean[size];
        }
    };

    /**
     * Copies the six data fields but shares the same roleDesclist object, so adding to the copy's
     * list also changes the original's.
     */
    public StoryboardBean copy() {
        StoryboardBean bean = new StoryboardBean();
        bean.setScreenPrompt(screenPrompt);
        bean.setRoleDesc(roleDesc);
        bean.setScreenWords(screenWords);
        bean.setRoleDesclist(roleDesclist);
        bean.setPicUrl(picUrl);
        bean.setSize(size);
        return bean;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public List<String> getRoleDesclist() {
        return roleDesclist;
    }

    public String getScreenPrompt() {
        return screenPrompt;
    }

    public String getScreenWords() {
        return screenWords;
    }

    public String getSize() {
        return size;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public void setRoleDesclist(List<String> roleDesclist) {
        this.roleDesclist = roleDesclist;
    }

    public void setScreenPrompt(String screenPrompt) {
        this.screenPrompt = screenPrompt;
    }

    /**
     * Replaces null with the empty string, so getScreenWords never returns null after this setter
     * or the no-argument constructor.
     */
    public void setScreenWords(String screenWords) {
        if (screenWords == null) {
            screenWords = "";
        }
        this.screenWords = screenWords;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes screenPrompt, roleDesc, screenWords, roleDesclist, picUrl and size in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenPrompt);
        dest.writeString(roleDesc);
        dest.writeString(screenWords);
        dest.writeStringList(roleDesclist);
        dest.writeString(picUrl);
        dest.writeString(size);
    }
}
