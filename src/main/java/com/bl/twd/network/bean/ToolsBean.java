/*
 * Extends TextBean into a tool or prompt entry with a name, subtitle, description, hot flag,
 * ordering number, list count, system text and nested child entries. Its parcel form is the full
 * TextBean part followed by its own fields. writeToParcel calls the parent first, and the Parcel
 * constructor calls super(in) before reading the rest in the same order. Its own CREATOR rebuilds
 * ToolsBean objects, including the questionList children.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToolsBean extends TextBean {

    @Override
    public int describeContents() {
        return 0;
    }

    private String name;
    private String subName;
    private String desc;
    private boolean hotType;
    private int orderNum;
    private String listCount;
    private String system;
    /**
     * Child entries of the same type, parcelled with ToolsBean.CREATOR so that they keep their
     * extra fields.
     */
    private List<ToolsBean> questionList;

    public ToolsBean() {
    }

    /**
     * Accessors for content inherited from TextBean; the field stays public, so direct access
     * reaches the same value.
     */
    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getListCount() {
        return listCount;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<ToolsBean> getQuestionList() {
        return questionList;
    }

    public String getSubName() {
        return subName;
    }

    public String getSystem() {
        return system;
    }

    public boolean isHotType() {
        return hotType;
    }

    /**
     * Calls the parent first so that the TextBean part comes before these fields; the Parcel
     * constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.subName);
        dest.writeString(this.desc);
        // hotType is stored as one byte, 1 or 0.
        dest.writeByte(this.hotType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderNum);
        dest.writeString(this.listCount);
        dest.writeString(this.system);
        dest.writeTypedList(this.questionList);
    }

    /**
     * Reads only this class's fields, so the parcel must already be positioned just past the
     * TextBean part.
     */
    public void readFromParcel(Parcel in) {
        this.name = in.readString();
        this.subName = in.readString();
        this.desc = in.readString();
        this.hotType = in.readByte() != 0;
        this.orderNum = in.readInt();
        this.listCount = in.readString();
        this.system = in.readString();
        this.questionList = in.createTypedArrayList(ToolsBean.CREATOR);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHotType(boolean hotType) {
        this.hotType = hotType;
    }

    public void setListCount(String listCount) {
        this.listCount = listCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setQuestionList(List<ToolsBean> questionList) {
        this.questionList = questionList;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    /**
     * super(in) consumes the TextBean fields first; the reads below must follow the order used in
     * writeToParcel.
     */
    protected ToolsBean(Parcel in) {
        super(in);
        this.name = in.readString();
        this.subName = in.readString();
        this.desc = in.readString();
        this.hotType = in.readByte() != 0;
        this.orderNum = in.readInt();
        this.listCount = in.readString();
        this.system = in.readString();
        this.questionList = in.createTypedArrayList(ToolsBean.CREATOR);
    }

    /**
     * Hides TextBean.CREATOR, so Android finds this one when a parcel names ToolsBean, and the
     * result is a ToolsBean rather than a TextBean.
     */
    public static final Parcelable.Creator<ToolsBean> CREATOR = new Parcelable.Creator<ToolsBean>() {
        @Override
        public ToolsBean createFromParcel(Parcel source) {
            return new ToolsBean(source);
        }

        @Override
        public ToolsBean[] newArray(int size) {
            return new ToolsBean[size];
        }
    };
}
