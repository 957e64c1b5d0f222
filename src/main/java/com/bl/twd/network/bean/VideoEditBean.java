/*
 * Parcelable bundle of video-edit settings: font, voice and work paths, painting style, the
 * enableSrt flag, task id, ratio, a StoryboardBean list, and an optional custom background id and
 * URL. writeToParcel and the Parcel constructor handle the same ten fields in the same sequence.
 * CREATOR rebuilds instances through that constructor, which is the only one declared.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VideoEditBean implements Parcelable {
    private FontBeanNew fontParam;
    private String voicePath;
    private String workPath;
    private PaintingStyleBean style;
    private boolean enableSrt;
    private String taskId;
    private int ratio;
    private ArrayList<StoryboardBean> list ;
    private String appendBgId;//自定义背景视频id
    private String appendBgUrl;

    /**
     * Reads must mirror writeToParcel exactly; adding or moving a field in one method without the
     * other shifts every later read.
     */
    protected VideoEditBean(Parcel in){
        this.fontParam = in.readParcelable(FontBean.class.getClassLoader());
        this.voicePath = in.readString();
        this.workPath = in.readString();
        this.style = in.readParcelable(PaintingStyleBean.class.getClassLoader());
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        this.enableSrt = in.readByte()!=0;
        this.taskId = in.readString();
        this.ratio = in.readInt();
        // createTypedArrayList rebuilds each StoryboardBean through its CREATOR; a list written as
        // null comes back null.
        this.list = in.createTypedArrayList(StoryboardBean.CREATOR);
        this.appendBgId = in.readString();
        this.appendBgUrl = in.readString();
    }

    public String getAppendBgId() {
        return appendBgId;
    }

    public String getAppendBgUrl() {
        return appendBgUrl;
    }

    public FontBeanNew getFontParam() {
        return fontParam;
    }

    public ArrayList<StoryboardBean> getList() {
        return list;
    }

    public int getRatio() {
        return ratio;
    }

    public PaintingStyleBean getStyle() {
        return style;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public String getWorkPath() {
        return workPath;
    }

    public boolean isEnableSrt() {
        return enableSrt;
    }

    public void setAppendBgId(String appendBgId) {
        this.appendBgId = appendBgId;
    }

    public void setAppendBgUrl(String appendBgUrl) {
        this.appendBgUrl = appendBgUrl;
    }

    public void setEnableSrt(boolean enableSrt) {
        this.enableSrt = enableSrt;
    }

    public void setFontParam(FontBeanNew fontParam) {
        this.fontParam = fontParam;
    }

    public void setList(ArrayList<StoryboardBean> list) {
        this.list = list;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setStyle(PaintingStyleBean style) {
        this.style = style;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fontParam,flags);
        dest.writeString(voicePath);
        dest.writeString(workPath);
        dest.writeParcelable(style,flags);
        // enableSrt is stored as byte 1 or 0, matching the readByte in the constructor.
        dest.writeByte((byte) (enableSrt?1:0));
        dest.writeString(taskId);
        dest.writeInt(ratio);
        // writeTypedList writes each StoryboardBean's own parcel data, so StoryboardBean must stay
        // Parcelable with a matching CREATOR.
        dest.writeTypedList(list);
        dest.writeString(appendBgId);
        dest.writeString(appendBgUrl);
    }

    public static final Creator<VideoEditBean> CREATOR = new Creator<VideoEditBean>() {
        @Override
        public VideoEditBean createFromParcel(Parcel in) {
            return new VideoEditBean(in);
        }

        @Override
        public VideoEditBean[] newArray(int size) {
            return new VideoEditBean[size];
        }
    } ;
}
