/*
 * Replaces a run of text with the same text drawn over a rounded rectangle. getSize measures the
 * text plus padding on both sides and stores that width in a field, and draw reuses the stored
 * width for the background, so draw depends on getSize having run for the same span first.
 */
package com.bl.twd.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.bl.twd.utils.LogUtils;

public class RoundBackgroundSpan extends ReplacementSpan{
    //文字颜色
    private int textColor;
    //背景颜色
    private int backgroundColor;
    //文字背景宽度
    private int width;
    private int padding;

    public RoundBackgroundSpan(int textColor, int backgroundColor, int padding) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text measuring 50px with padding 8 gives a width of 66px.
        width = (int) (paint.measureText(text,start,end)+ 2 * padding);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);//设置画笔抗锯齿
        LogUtils.debug("pyt"+y);
        // The background runs from the font's ascent above the baseline to its descent below it,
        // so its height follows the font rather than the line's top and bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x+width, y +  paint.descent());
        // The corner radius equals the padding in both directions.
        canvas.drawRoundRect(rect,padding,padding,paint);
        //绘制文字
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
