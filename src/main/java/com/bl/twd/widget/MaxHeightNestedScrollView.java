/*
 * A NestedScrollView that reads the platform maxHeight attribute and, when it is positive,
 * measures itself as at most that many pixels tall, so content taller than that scrolls while
 * shorter content still shrinks the view.
 */
package com.bl.twd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MaxHeightNestedScrollView extends NestedScrollView
{
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.maxHeight });
        // When the attribute is absent, the value is -1, and any value of zero or below leaves
        // measuring unchanged.
        maxHeight = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight,
                MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
