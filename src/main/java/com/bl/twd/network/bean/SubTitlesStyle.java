package com.bl.twd.network.bean;

public class SubTitlesStyle {
    private String icon;
    /**
     * Colors are kept as strings; nothing here parses or checks their format.
     */
    private String fontColor;
    private String strokeColor;
    private String highlightingColor;
    /**
     * A float that stays 0 until setStrokeWidth is called.
     */
    private float strokeWidth;
    private boolean selected;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getHighlightingColor() {
        return highlightingColor;
    }

    public void setHighlightingColor(String highlightingColor) {
        this.highlightingColor = highlightingColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
