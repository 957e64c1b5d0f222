/*
 * Draws a filled, anti-aliased circle in one color, with a radius of half the shorter side of the
 * bounds. setColor changes the color and asks the host to redraw, while alpha and color filter go
 * straight to the single paint.
 */
package com.bl.twd.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleDrawable extends Drawable {

    private int color;
    private Paint paint;

    public CircleDrawable(int color) {
        this.color = color;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The center comes only from the bounds' size, so it sits at half the width and half the
        // height from the canvas origin; for example, 40x20 bounds give center (20,10) and radius
        // 10.
        int width = getBounds().width();
        int height = getBounds().height();
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Reported as translucent because the area outside the circle is left transparent.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
