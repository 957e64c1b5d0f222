/*
 * Parcelable tools-type model that adds a name, an order number and two picture strings to what
 * TextBean already carries. writeToParcel writes the superclass part first and then the four
 * strings. The Parcel constructor reads them back in that same sequence, and CREATOR uses it to
 * rebuild instances.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ToolsTypeBean extends TextBean {
    private String name;
    private String orderNumber;
    private String pic_left;
    private String pic_right;

    public ToolsTypeBean() {
    }

    /**
     * String concatenation turns the inherited id into text, so callers get a String whatever type
     * id has.
     */
    public String getIdStr() {
        return id + "";
    }


    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPic_left() {
        return pic_left;
    }

    public String getPic_right() {
        return pic_right;
    }

    /**
     * Fills the four fields from the parcel's current position, in the same relative order that
     * writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        orderNumber = in.readString();
        pic_left = in.readString();
        pic_right = in.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPic_left(String pic_left) {
        this.pic_left = pic_left;
    }

    public void setPic_right(String pic_right) {
        this.pic_right = pic_right;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must go first because the Parcel constructor calls super(in) before it
        // reads the four strings. Changing either order misreads every field.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(orderNumber);
        dest.writeString(pic_left);
        dest.writeString(pic_right);
    }

    public static final Creator<ToolsTypeBean> CREATOR = new Creator<ToolsTypeBean>() {
        @Override
        public ToolsTypeBean createFromParcel(Parcel in) {
            return new ToolsTypeBean(in);
        }

        @Override
        public ToolsTypeBean[] newArray(int size) {
            return new ToolsTypeBean[size];
        }
    };

    protected ToolsTypeBean(Parcel in) {
        super(in);
        name = in.readString();
        orderNumber = in.readString();
        pic_left = in.readString();
        pic_right = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
