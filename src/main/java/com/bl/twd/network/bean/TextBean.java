/*
 * Serves as a general item model for lists of text, image and font choices. Its public fields hold
 * titles, content strings, image and font resource ids, layout numbers and a selected flag, plus
 * an optional nested TextBean and a list of child TextBeans. Many constructors each set a
 * different subset of fields and leave the rest at their defaults. It travels between Android
 * components as a Parcelable: writeToParcel writes every field in a fixed order and the Parcel
 * constructor reads them back in that same order. ToolsBean extends that format by appending its
 * own fields.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TextBean implements Parcelable {

    /**
     * Android requires this public static CREATOR to rebuild instances from a Parcel; it delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<TextBean> CREATOR = new Creator<TextBean>() {
        @Override
        public TextBean createFromParcel(Parcel in) {
            return new TextBean(in);
        }

        @Override
        public TextBean[] newArray(int size) {
            return new TextBean[size];
        }
    };

    public String text;
    public String firstContent;
    public String secondContent;
    public String content;
    public String contentKey;
    public String title;
    public int type;
    public int id;
    public int imgId;
    public int imgId2;
    public int ttfId;
    public float radio;
    public float time;
    /**
     * These initial values apply to beans built by a constructor; a bean read from a parcel takes
     * whatever values were written.
     */
    public float alpha = 1f;
    public int frameRate = 25;
    public String resolution;
    public String imgIdKey;
    public String imgUrl;
    public String colorStr;
    public String styleId;
    public String fontPath;
    public String fontColorStr = "#333333";
    public int fontSize = 16;
    public int fontInterval = -1;
    public int lineInterval = -1;
    public int top, left, right;
    public boolean selected = false;
    /**
     * Nested bean, parcelled with its class name so that a subclass instance comes back as that
     * subclass.
     */
    public TextBean mTextBean;
    public String reqStr;
    /**
     * Child items, parcelled as a typed list; a null list is written as null and read back as
     * null.
     */
    public List<TextBean> roleList;
    /**
     * Leaves every field at its initializer or default; ToolsBean's no-arg constructor runs
     * through it.
     */
    public TextBean() {
        super();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * XOR with true flips the flag, so false becomes true and true becomes false.
     */
    public void toggleSelected() {
        selected ^= true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly, because Parcel stores values by
     * position with no names. A new field has to be added at the same place in both, and ToolsBean
     * appends its fields after this part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(firstContent);
        dest.writeString(secondContent);
        dest.writeString(content);
        dest.writeString(contentKey);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(id);
        dest.writeInt(imgId);
        dest.writeInt(imgId2);
        dest.writeInt(ttfId);
        dest.writeFloat(radio);
        dest.writeFloat(time);
        dest.writeFloat(alpha);
        dest.writeInt(frameRate);
        dest.writeString(resolution);
        dest.writeString(imgIdKey);
        dest.writeString(imgUrl);
        dest.writeString(colorStr);
        dest.writeString(styleId);
        dest.writeString(fontPath);
        dest.writeString(fontColorStr);
        dest.writeInt(fontSize);
        dest.writeInt(fontInterval);
        dest.writeInt(lineInterval);
        dest.writeInt(top);
        dest.writeInt(left);
        dest.writeInt(right);
        // Booleans are stored as one byte, 1 or 0.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(mTextBean, flags);
        // The Parcel constructor reads these elements back through TextBean.CREATOR, so each child
        // comes back as a plain TextBean.
        dest.writeTypedList(roleList);
    }

    public TextBean(int id, String imgUrl, String content, String firstContent, List<TextBean> roleList) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.content = content;
        this.firstContent = firstContent;
        this.roleList = roleList;
    }


    public TextBean(String imgUrl, int id, String title, int ttfId, String fontPath) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.ttfId = ttfId;
        this.fontPath = fontPath;

    }

    public TextBean(String title, String text, int id, int imgId) {
        this.text = text;
        this.title = title;
        this.id = id;
        this.imgId = imgId;
    }

    public TextBean(String title, int id, boolean selected) {
        this.title = title;
        this.id = id;
        this.selected = selected;
    }

    /**
     * Overloads are chosen only by parameter types and order. A call with (1, "a", "b") lands here
     * and sets text, while (1, "a", "b", "c") takes the next overload, where the third argument
     * becomes firstContent.
     */
    public TextBean(int id, String title, String text) {
        this.text = text;
        this.title = title;
        this.id = id;
    }

    public TextBean(int id, String title, String firstContent, String text) {
        this.text = text;
        this.firstContent = firstContent;
        this.title = title;
        this.id = id;
    }

    /**
     * Differs from the (String, String, int, int) form only in argument order: here the id comes
     * first, and the int after text is imgId.
     */
    public TextBean(int id, String title, String text, int imgId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, TextBean mTextBean) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String title, int imgId, boolean selected, TextBean mTextBean) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.selected = selected;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String title, int imgId) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, float radio, String resolution) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.radio = radio;
        this.resolution = resolution;
    }

    /**
     * Compare the other four-argument forms: an int fourth argument sets imgId2 here, while a
     * TextBean fourth argument sets mTextBean.
     */
    public TextBean(int id, String title, int imgId, int imgId2) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.imgId2 = imgId2;
    }

    public TextBean(String title) {
        this.title = title;
    }

    public TextBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public TextBean(int id, int imgId) {
        this.id = id;
        this.imgId = imgId;
    }

    public TextBean(String title, int imgId) {
        this.title = title;
        this.imgId = imgId;
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Field initializers run first, but
     * each value is overwritten here.
     */
    protected TextBean(Parcel in) {
        text = in.readString();
        firstContent = in.readString();
        secondContent = in.readString();
        content = in.readString();
        contentKey = in.readString();
        title = in.readString();
        type = in.readInt();
        id = in.readInt();
        imgId = in.readInt();
        imgId2 = in.readInt();
        ttfId = in.readInt();
        radio = in.readFloat();
        time = in.readFloat();
        alpha = in.readFloat();
        frameRate = in.readInt();
        resolution = in.readString();
        imgIdKey = in.readString();
        imgUrl = in.readString();
        colorStr = in.readString();
        styleId = in.readString();
        fontPath = in.readString();
        fontColorStr = in.readString();
        fontSize = in.readInt();
        fontInterval = in.readInt();
        lineInterval = in.readInt();
        top = in.readInt();
        left = in.readInt();
        right = in.readInt();
        selected = in.readByte() != 0;
        // Uses this class's loader so that the nested bean's class, a subclass included, can be
        // resolved by name.
        mTextBean = in.readParcelable(TextBean.class.getClassLoader());
        // Returns null when a null list was written.
        roleList = in.createTypedArrayList(TextBean.CREATOR);
    }
}
