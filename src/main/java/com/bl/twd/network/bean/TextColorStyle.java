/*
 * Holds one text color preset for drawing: a fill color string, a stroke color string and width,
 * and an icon resource id, all set at construction.
 */
package com.bl.twd.network.bean;

public class TextColorStyle {
    public String textColor;
    public String strokeColor;
    public float strokeWidth;
    public int icon;

    public TextColorStyle(String textColor, String strokeColor, float strokeWidth, int icon) {
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.icon = icon;
    }
}
