/*
 * Carries a richer set of text-style values and moves them across Android components as a
 * Parcelable. It holds a font name and code, size, line height and position, and colors for text,
 * outline, line, highlight and background. It also holds background alpha, corner radius and
 * padding ratio, a subtitle type and a nested AvFontParam. An instance can be built empty and
 * filled by setters, or filled in one call through the sixteen-argument constructor. writeToParcel
 * and the Parcel constructor share one fixed order of sixteen values, with the nested AvFontParam
 * first, and CREATOR uses the Parcel constructor to rebuild instances.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FontBeanNew implements Parcelable {


    /**
     * A nested Parcelable, written with writeParcelable. Its class name travels with it, and a
     * null value is written as a null marker and read back as null.
     */
    private AvFontParam avFontParam;
    private String lineColor;
    private int bgPaddingRatio;
    /**
     * Held as a double, unlike FontBean's float, so it is parceled with writeDouble and
     * readDouble.
     */
    private double outlineRatio;
    private String highlightColor;
    private int subtitleType;
    private String fontName;
    private String bgColor;
    private int bgAlpha;
    private int fontPosition;
    private String outlineColor;
    private int fontSize;
    private int lineHeight;
    private String fontColor;
    private int bgCornerRadius;
    private String fontCode;

    /**
     * Leaves every String null and every number 0 until setters fill them in.
     */
    public FontBeanNew() {}

    public AvFontParam getAvFontParam() {
        return this.avFontParam;
    }

    public String getLineColor() {
        return this.lineColor;
    }

    public int getBgPaddingRatio() {
        return this.bgPaddingRatio;
    }

    public double getOutlineRatio() {
        return this.outlineRatio;
    }

    public String getHighlightColor() {
        return this.highlightColor;
    }

    public int getSubtitleType() {
        return this.subtitleType;
    }

    public String getFontName() {
        return this.fontName;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public int getBgAlpha() {
        return this.bgAlpha;
    }

    public int getFontPosition() {
        return this.fontPosition;
    }

    public String getOutlineColor() {
        return this.outlineColor;
    }

    public int getFontSize() {
        return this.fontSize;
    }

    public int getLineHeight() {
        return this.lineHeight;
    }

    public String getFontColor() {
        return this.fontColor;
    }

    public int getBgCornerRadius() {
        return this.bgCornerRadius;
    }

    public String getFontCode() {
        return this.fontCode;
    }

    public void setAvFontParam(AvFontParam avFontParam) {
        this.avFontParam = avFontParam;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public void setBgPaddingRatio(int bgPaddingRatio) {
        this.bgPaddingRatio = bgPaddingRatio;
    }

    public void setOutlineRatio(double outlineRatio) {
        this.outlineRatio = outlineRatio;
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setSubtitleType(int subtitleType) {
        this.subtitleType = subtitleType;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void setFontPosition(int fontPosition) {
        this.fontPosition = fontPosition;
    }

    public void setOutlineColor(String outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setBgCornerRadius(int bgCornerRadius) {
        this.bgCornerRadius = bgCornerRadius;
    }

    public void setFontCode(String fontCode) {
        this.fontCode = fontCode;
    }


    /**
     * Prints every field in declaration order. String values are wrapped in single quotes, and
     * avFontParam is shown through its own toString; a null reference prints as the text null.
     */
    @NonNull
    @Override
    public String toString() {
        return "FontBean{" +
                "avFontParam=" + avFontParam +
                ", lineColor='" + lineColor + '\'' +
                ", bgPaddingRatio=" + bgPaddingRatio +
                ", outlineRatio=" + outlineRatio +
                ", highlightColor='" + highlightColor + '\'' +
                ", subtitleType=" + subtitleType +
                ", fontName='" + fontName + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", bgAlpha=" + bgAlpha +
                ", fontPosition=" + fontPosition +
                ", outlineColor='" + outlineColor + '\'' +
                ", fontSize=" + fontSize +
                ", lineHeight=" + lineHeight +
                ", fontColor='" + fontColor + '\'' +
                ", bgCornerRadius=" + bgCornerRadius +
                ", fontCode='" + fontCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // avFontParam is written first and must be read first. The flags are passed through so the
        // nested object is written under the same flags as this one.
        dest.writeParcelable(this.avFontParam, flags);
        dest.writeString(this.lineColor);
        dest.writeInt(this.bgPaddingRatio);
        // Must stay paired with readDouble in the Parcel constructor; reading it as a float or int
        // would misalign every later value.
        dest.writeDouble(this.outlineRatio);
        dest.writeString(this.highlightColor);
        dest.writeInt(this.subtitleType);
        dest.writeString(this.fontName);
        dest.writeString(this.bgColor);
        dest.writeInt(this.bgAlpha);
        dest.writeInt(this.fontPosition);
        dest.writeString(this.outlineColor);
        dest.writeInt(this.fontSize);
        dest.writeInt(this.lineHeight);
        dest.writeString(this.fontColor);
        dest.writeInt(this.bgCornerRadius);
        dest.writeString(this.fontCode);
    }

    /**
     * Sets all sixteen fields in one call. The arguments follow the same order as the parcel
     * layout, and the four ints bgPaddingRatio, subtitleType, bgAlpha and fontPosition are easy to
     * swap without a compile error.
     */
    public FontBeanNew(AvFontParam avFontParam, String lineColor, int bgPaddingRatio, double outlineRatio, String highlightColor, int subtitleType, String fontName, String bgColor, int bgAlpha, int fontPosition, String outlineColor, int fontSize, int lineHeight, String fontColor, int bgCornerRadius, String fontCode) {
        this.avFontParam = avFontParam;
        this.lineColor = lineColor;
        this.bgPaddingRatio = bgPaddingRatio;
        this.outlineRatio = outlineRatio;
        this.highlightColor = highlightColor;
        this.subtitleType = subtitleType;
        this.fontName = fontName;
        this.bgColor = bgColor;
        this.bgAlpha = bgAlpha;
        this.fontPosition = fontPosition;
        this.outlineColor = outlineColor;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontColor = fontColor;
        this.bgCornerRadius = bgCornerRadius;
        this.fontCode = fontCode;
    }

    protected FontBeanNew(Parcel in) {
        // Passes AvFontParam's class loader so the nested object can be found and rebuilt. The
        // remaining reads mirror writeToParcel one for one, so any change there must be copied
        // here.
        this.avFontParam = in.readParcelable(AvFontParam.class.getClassLoader());
        this.lineColor = in.readString();
        this.bgPaddingRatio = in.readInt();
        this.outlineRatio = in.readDouble();
        this.highlightColor = in.readString();
        this.subtitleType = in.readInt();
        this.fontName = in.readString();
        this.bgColor = in.readString();
        this.bgAlpha = in.readInt();
        this.fontPosition = in.readInt();
        this.outlineColor = in.readString();
        this.fontSize = in.readInt();
        this.lineHeight = in.readInt();
        this.fontColor = in.readString();
        this.bgCornerRadius = in.readInt();
        this.fontCode = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<FontBeanNew> CREATOR = new Creator<FontBeanNew>() {
        @Override
        public FontBeanNew createFromParcel(Parcel source) {
            return new FontBeanNew(source);
        }

        @Override
        public FontBeanNew[] newArray(int size) {
            return new FontBeanNew[size];
        }
    };

}
