/*
 * Holds a full set of text styling settings: sixteen values mixing ints, strings for colours and
 * names, and one double. It can be built empty and filled by setters, built in one call with the
 * sixteen-argument constructor, or rebuilt from a Parcel through CREATOR. The long constructor's
 * argument order, the writeToParcel order and the Parcel constructor's read order are all the
 * same, which keeps the three in step. Nothing validates ranges or colour formats.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AvFontParam implements Parcelable {

    private int fontAlpha;
    private String lineColor;
    private int bgPaddingRatio;
    /**
     * The only double; it is written with writeDouble and read with readDouble, so changing its
     * type means changing both calls.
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
     * Leaves the ints at 0, outlineRatio at 0.0 and the strings null.
     */
    public AvFontParam() {
    }

    /**
     * Parameters follow the field order that writeToParcel uses. Many neighbouring parameters
     * share a type, for example fontSize and lineHeight are both int, so swapped arguments still
     * compile.
     */
    public AvFontParam(int fontAlpha, String lineColor, int bgPaddingRatio, double outlineRatio, String highlightColor,
                       int subtitleType, String fontName, String bgColor, int bgAlpha, int fontPosition,
                       String outlineColor, int fontSize, int lineHeight, String fontColor, int bgCornerRadius,
                       String fontCode) {
        this.fontAlpha = fontAlpha;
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

    public int getBgAlpha() {
        return bgAlpha;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getBgCornerRadius() {
        return bgCornerRadius;
    }

    public int getBgPaddingRatio() {
        return bgPaddingRatio;
    }

    public int getFontAlpha() {
        return fontAlpha;
    }

    public String getFontCode() {
        return fontCode;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontPosition() {
        return fontPosition;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public String getOutlineColor() {
        return outlineColor;
    }

    public double getOutlineRatio() {
        return outlineRatio;
    }

    public int getSubtitleType() {
        return subtitleType;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgCornerRadius(int bgCornerRadius) {
        this.bgCornerRadius = bgCornerRadius;
    }

    public void setBgPaddingRatio(int bgPaddingRatio) {
        this.bgPaddingRatio = bgPaddingRatio;
    }

    public void setFontAlpha(int fontAlpha) {
        this.fontAlpha = fontAlpha;
    }

    public void setFontCode(String fontCode) {
        this.fontCode = fontCode;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPosition(int fontPosition) {
        this.fontPosition = fontPosition;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setOutlineColor(String outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutlineRatio(double outlineRatio) {
        this.outlineRatio = outlineRatio;
    }

    public void setSubtitleType(int subtitleType) {
        this.subtitleType = subtitleType;
    }

    /**
     * Lists every field in parcel order; string values are quoted, while the ints and the double
     * are not.
     */
    @Override
    public String toString() {
        return "AvFontParam{" +
                "fontAlpha=" + fontAlpha +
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
        return 0;
    }

    /**
     * Writes sixteen values in this fixed type sequence: int, String, int, double, String, int,
     * String, String, int, int, String, int, int, String, int, String. A Parcel stores no field
     * names, so readers must follow this sequence exactly.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.fontAlpha);
        dest.writeString(this.lineColor);
        dest.writeInt(this.bgPaddingRatio);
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
     * Mirrors the write sequence with one call per field; reading an int where a string was
     * written would shift every later field.
     */
    protected AvFontParam(Parcel in) {
        this.fontAlpha = in.readInt();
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
     * Rebuilds through the protected constructor; newArray only allocates an array of nulls.
     */
    public static final Creator<AvFontParam> CREATOR = new Creator<AvFontParam>() {
        @Override
        public AvFontParam createFromParcel(Parcel source) {
            return new AvFontParam(source);
        }

        @Override
        public AvFontParam[] newArray(int size) {
            return new AvFontParam[size];
        }
    };
}
