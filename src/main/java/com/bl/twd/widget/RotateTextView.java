package com.bl.twd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn rotated by an angle (degrees) about its centre, e.g. a diagonal watermark.
 */
public class RotateTextView extends AppCompatTextView {
    private int angle;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save/restore pair limits the rotation to this view's text; without restore it would
        // carry on to whatever draws on the shared canvas next.
        canvas.save();
        // The pivot is the view centre, so a 200x100 view turns about (100, 50).
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
