/*
 * A SeekBar that fixes its height to the thumb drawable's minimum height and draws the current
 * value as text centred on the thumb. The shown value is mapped from progress using a range
 * maximum and an offset read from styled attributes, then formatted in one of three styles.
 * onMeasure records the inner track width, and onDraw takes the thumb centre from its bounds
 * before drawing the text.
 */
package com.bl.twd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.bl.twd.R;
import com.bl.twd.utils.LogUtils;

import java.text.DecimalFormat;

/**
 * 这里主要完成的功能有：
 * 1、在Thumb中央显示当前的Value值
 */

public class CustomSeekBar extends AppCompatSeekBar {

    //主题色画笔
    private Paint themePaint;
    //轨道两侧的画笔
    private Paint barPaint;
    private Paint textPaint;
    private Drawable thumbDrawable;
    private int trackWidth;
    private int thumbCenterX;
    private int thumbCenterY;
    private int thumbHeight;
    private RectF trackRect;
    private int valueFormat;
    private float rangeMax;
    private float valueOffset;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index, so 0, 1 and 2 must match the declaration order in the
        // DigitalThumbSeekbar styleable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DigitalThumbSeekbar);
        //此处私有属性用于设置实际的最大值
        rangeMax = array.getFloat(1, getMax());
        // The offset is added to the mapped value, so the displayed range runs from valueOffset to
        // valueOffset + rangeMax.
        valueOffset = array.getFloat(2, 0);
        valueFormat = array.getInt(0, 0);
        array.recycle();


        thumbDrawable = context.getResources().getDrawable(R.drawable.circle_thumb);
        setThumb(thumbDrawable);
        // With a zero offset, the subtraction in onDraw leaves the thumb centre unshifted.
        setThumbOffset(0);

        initPaints();
    }



    private void drawValueText(Canvas canvas) {
        // For example, rangeMax 50, max 100, progress 40 and offset 10 give 10 + 50 * 40 / 100 =
        // 30.
        float value = valueOffset + rangeMax * getProgress() / getMax();

        String text;
        switch (valueFormat) {
            default:
            case 0:
                // Casting truncates toward zero, so 29.9 shows as "29".
                int intValue = (int) value;
                text = intValue +"";
                break;
            case 1:
                // Rounds to one decimal: 3.14 becomes 31.4, rounds to 31, then 3.1.
                value = Math.round(value * 10) / 10.0f;
                text = value + "";
                break;
            case 2:
                // The "##0" part keeps at least one integer digit, so 0.5 shows as "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String decimalFormat_str = decimalFormat.format(value);//format 返回的是字符串

                text = decimalFormat_str;
                break;

        }

        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int textHeight = rect.height();

        // Placing the baseline half the text height below the centre makes the glyphs look
        // vertically centred, and Align.CENTER centres them horizontally.
        canvas.drawText(text, thumbCenterX, thumbCenterY + textHeight / 2, textPaint);

    }

    private void initPaints() {

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.title_color));
        textPaint.setAntiAlias(true);
        // Needs thumbDrawable to be set first; integer arithmetic gives half the height, e.g. 40 *
        // 3 / 6 = 20.
        textPaint.setTextSize(thumbDrawable.getMinimumHeight() *3 / 6);

        textPaint.setTextAlign(Paint.Align.CENTER);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);

        themePaint = new Paint();
        themePaint.setColor(getResources().getColor(R.color.theme_color));
        themePaint.setAntiAlias(true);
        themePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private void drawTrack(Canvas canvas) {
        trackRect = new RectF();
        //左侧部分

        trackRect.left = 0;
        trackRect.right = thumbCenterX;
        // The left part is thicker than the right, e.g. a 65 px thumb gives half-heights of 5 and
        // 4 after integer division.
        trackRect.top = thumbCenterY - thumbHeight / 13;
        trackRect.bottom = thumbCenterY + thumbHeight / 13;
        barPaint.setColor(getResources().getColor(R.color.theme_color));


        canvas.drawRoundRect(trackRect, thumbHeight / 13, thumbHeight / 13, barPaint);


        //右侧部分
        trackRect.left = thumbCenterX;
        trackRect.right = trackWidth;
        trackRect.top = thumbCenterY - thumbHeight / 15;
        trackRect.bottom = thumbCenterY + thumbHeight / 15;

        barPaint.setColor(getResources().getColor(R.color.backgroud4));
        canvas.drawRoundRect(trackRect, thumbHeight / 15, thumbHeight / 15, barPaint);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getThumb().getBounds();
        // Thumb bounds are relative to the padded area, so padding is added to get view
        // coordinates.
        thumbCenterX = rect.centerX() + getPaddingLeft() - getThumbOffset();
        thumbCenterY = rect.centerY() + getPaddingTop();
        thumbHeight = rect.height();
        // The text is drawn after super.onDraw so it sits on top of the thumb.
        drawValueText(canvas);
    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // This is the width inside the padding, and the right part of drawTrack extends to it.
        trackWidth = width - getPaddingLeft() - getPaddingRight();
        LogUtils.d("aaa",String.valueOf(trackWidth));

        //高度固定为滑块的最小高度
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(thumbDrawable.getMinimumHeight(), MeasureSpec.EXACTLY);
        // The height is passed as EXACTLY, so the parent's height constraint is ignored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
