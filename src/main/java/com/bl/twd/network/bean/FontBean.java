/*
 * Holds one font choice's text-style settings (names, codes, URLs, size, line height, colors,
 * outline ratio) plus a selection flag, and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same fourteen
 * values in the same order and with matching types, and CREATOR calls that constructor to rebuild
 * an instance. Getters and setters only copy fields with no checks, so nulls and any numbers pass
 * through unchanged.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FontBean implements Parcelable {

    private String fontName;
    private String code;
    private String previewUrl;
    private String name;
    private String fontUrl;
    private String type;
    private String fontPosition;
    private int fontSize;
    private int lineHeight;
    private String fontColor;
    private String fontCode;
    /**
     * Held as a float, so it goes through writeFloat and readFloat, not the double methods
     * FontBeanNew uses.
     */
    private float outlineRatio;
    private String outlineColor;

    public String getFontCode() {
        return fontCode;
    }

    public void setFontCode(String fontCode) {
        this.fontCode = fontCode;
    }

    public float getOutlineRatio() {
        return outlineRatio;
    }

    public void setOutlineRatio(float outlineRatio) {
        this.outlineRatio = outlineRatio;
    }

    public String getOutlineColor() {
        return outlineColor;
    }

    public void setOutlineColor(String outlineColor) {
        this.outlineColor = outlineColor;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    /**
     * Selection state lives on the bean itself and is parceled last, so it is carried along when
     * the bean is passed between components.
     */
    private boolean isSelected;


    public String getCode() {
        return code;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getName() {
        return name;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public String getType() {
        return type;
    }

    public String getFontPosition() {
        return fontPosition;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFontPosition(String fontPosition) {
        this.fontPosition = fontPosition;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor reads the same
        // sequence, so adding, removing or reordering a write without the matching read shifts
        // every later value onto the wrong field.
        dest.writeString(this.fontName);
        dest.writeString(this.code);
        dest.writeString(this.previewUrl);
        dest.writeString(this.name);
        dest.writeString(this.fontUrl);
        dest.writeString(this.type);
        dest.writeString(this.fontPosition);
        dest.writeInt(this.fontSize);
        dest.writeInt(this.lineHeight);
        dest.writeString(this.fontColor);
        dest.writeString(this.fontCode);
        dest.writeFloat(this.outlineRatio);
        dest.writeString(this.outlineColor);
        // The boolean goes out as an int: true becomes 1 and false becomes 0. The constructor
        // treats only 1 as true.
        dest.writeInt(this.isSelected ? 1 : 0);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. For
     * example, swapping the fontSize and lineHeight reads would silently exchange those two
     * numbers.
     */
    protected FontBean(Parcel in) {
        this.fontName = in.readString();
        this.code = in.readString();
        this.previewUrl = in.readString();
        this.name = in.readString();
        this.fontUrl = in.readString();
        this.type = in.readString();
        this.fontPosition = in.readString();
        this.fontSize = in.readInt();
        this.lineHeight = in.readInt();
        this.fontColor = in.readString();
        this.fontCode = in.readString();
        this.outlineRatio = in.readFloat();
        this.outlineColor = in.readString();
        this.isSelected = in.readInt() == 1;
    }

    /**
     * Android's required factory. createFromParcel delegates to the Parcel constructor, and
     * newArray allocates a typed array of the requested size whose slots start as null.
     */
    public static final Creator<FontBean> CREATOR = new Creator<FontBean>() {
        @Override
        public FontBean createFromParcel(Parcel source) {
            return new FontBean(source);
        }

        @Override
        public FontBean[] newArray(int size) {
            return new FontBean[size];
        }
    };
}
