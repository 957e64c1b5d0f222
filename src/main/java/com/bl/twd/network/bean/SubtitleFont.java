/*
 * Describes one subtitle font choice: a raw resource id for its TTF file, the font name and the
 * title shown in a font picker. It can be built empty and filled by setters, or set in full by the
 * three-argument constructor. toString prints all three fields.
 */
package com.bl.twd.network.bean;

public class SubtitleFont {
    private int ttfRawId; // 绑定到 raw 资源的 ID
    private String fontName; // 字体名
    private String fontTitle; // 字体选择器显示的标题

    public SubtitleFont() {
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontTitle() {
        return fontTitle;
    }

    public int getTtfRawId() {
        return ttfRawId;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontTitle(String fontTitle) {
        this.fontTitle = fontTitle;
    }

    public void setTtfRawId(int ttfRawId) {
        this.ttfRawId = ttfRawId;
    }

    @Override
    public String toString() {
        return "SubtitleFont{" +
                "ttfRawId=" + ttfRawId +
                ", fontName='" + fontName + '\'' +
                ", fontTitle='" + fontTitle + '\'' +
                '}';
    }

    public SubtitleFont(int ttfRawId, String fontName, String fontTitle) {
        this.ttfRawId = ttfRawId;
        this.fontName = fontName;
        this.fontTitle = fontTitle;
    }
}
