/*
 * Horizontal slider view that draws a track with five labelled ticks from 0.6X to 1.4X and a
 * circular thumb at indicatorX, which the user can drag. Measuring records viewWidth and centerY,
 * which drawing and touch handling both depend on, so values are meaningful only after onMeasure
 * has run. setProgress stores a percentage that the next onDraw turns into a thumb position.
 * Dragging moves the thumb, and lifting the finger reports its position to the listener as a
 * percentage of the width.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bl.twd.R;

import java.math.BigDecimal;

public class ScaleView extends View {

    private Context context;
    // 画笔对画笔的颜色、样式等特性进行设置
    private Paint scalePaint, indicatorPaint, textPaint;

    // 指标x坐标，默认值为50，视图总宽度，中心Y坐标
    private int indicatorX = 50, viewWidth = 0, centerY = 0;

    /**
     * -1 means nothing pending; any other value is a percentage that is converted only in onDraw,
     * once viewWidth is known.
     */
    private int pendingProgress = -1;
    /**
     * Stays null until set, and then ACTION_UP reports nothing.
     */
    private ProgressListener progressListener;

    // 是否处于触摸状态
    private boolean isTouching;

    public ScaleView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public ScaleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initPaints();
    }

    public ScaleView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        initPaints();
    }

    /**
     * Returns the width for the spec and also records viewWidth. It puts the indicator in the
     * middle on the first measure and keeps its relative position when the width changes.
     */
    private int measureWidth(int widthSpec) {
        // 获取视图的宽度
        int result = 0;
        // MeasureSpec信息包含测量模式与大小
        int specMode = MeasureSpec.getMode(widthSpec);
        int specSize = MeasureSpec.getSize(widthSpec);
        // EXACTLY and AT_MOST both yield specSize, since the min with Integer.MAX_VALUE changes
        // nothing; UNSPECIFIED falls back to the suggested minimum width.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // 测量的时候取它们的最小值
            result = Math.min(Integer.MAX_VALUE, specSize);
        } else {
            result = getSuggestedMinimumWidth();
        }
        // viewWidth 0 marks the first measure, so the thumb starts centred (width 600 gives 300).
        // A later change rescales it proportionally: 300 at width 600 becomes 450 at width 900.
        // The long cast keeps the product from overflowing int.
        if (viewWidth == 0) {
            indicatorX = result / 2;
        } else if (viewWidth != result) {
            indicatorX = (int) ((long) indicatorX * result / viewWidth);
        }
        viewWidth = result;
        return result;
    }

    private int measureHeight(int heightSpec) {
        // 同理获取视图高度
        int result = 0;
        int specMode = MeasureSpec.getMode(heightSpec);
        int specSize = MeasureSpec.getSize(heightSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(Integer.MAX_VALUE, specSize);
        } else {
            result = getSuggestedMinimumHeight();
        }
        // The track, the ticks and the thumb are all drawn on this horizontal midline.
        centerY = result / 2;
        return result;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 14 dp at density 2.75 is 38.5,
     * which becomes 39.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initPaints() {
        // 设置画笔的样式，并实例化
        scalePaint = new Paint();
        scalePaint.setColor(context.getResources().getColor(R.color.speed_line));
        scalePaint.setAntiAlias(true);
        // 设置空心
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeWidth(4f);
        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(R.color.speed_text));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2f);
        textPaint.setTextSize(dpToPx(14,context));
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        // 填充
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // 直线位置
        canvas.drawLine(10, centerY, viewWidth - 10, centerY, scalePaint);
        // 刻度间隔
        int marginScale = viewWidth / 4 - 10;
        // A pending percentage becomes a pixel position here, for example 25 at width 800 gives
        // 200. It is then reset to -1 so later drags are not overwritten on the next redraw.
        if (pendingProgress != -1) {
            indicatorX = viewWidth * pendingProgress / 100;
            pendingProgress = -1;
        }
        // Reset on every draw because the end of onDraw leaves the size at 48 for the value text.
        textPaint.setTextSize(dpToPx(14,context));
        String[] str = {"0.6X", "0.8X", "1.0X", "1.2X", "1.4X"};
        // Draws the first four ticks at 10, 10+m, 10+2m and 10+3m, where m = viewWidth/4 - 10.
        // Width 800 gives ticks at 10, 200, 390 and 580. The fifth tick and label are drawn
        // separately at the right edge.
        for (int i = 0; i < 4; i++) {
            canvas.drawLine(marginScale * i + 10, centerY, marginScale * i + 10,
                    centerY - 20, scalePaint);
            canvas.drawText(str[i], (marginScale - 12) * i, centerY + dpToPx(28,context), textPaint);
        }
        canvas.drawLine(viewWidth - 10, centerY, viewWidth - 10, centerY - 20,
                scalePaint);

        indicatorPaint.setColor(context.getResources().getColor(R.color.speed_text));
        canvas.drawText(str[4], viewWidth-95, centerY + dpToPx(28,context), textPaint);
        canvas.restore();

        // 指标
        indicatorPaint.setColor(Color.WHITE);
        // The thumb is a white 30 px circle, then a 1 px arc in the outline colour at its centre,
        // then a 20 px circle in the line colour on top.
        canvas.drawCircle(indicatorX, centerY, 30, indicatorPaint);
        indicatorPaint.setColor(context.getResources().getColor(R.color.speed_outline));
        RectF oval = new RectF(indicatorX, centerY, indicatorX + 1, centerY + 1);
        indicatorPaint.setStrokeWidth(1f);
        canvas.drawArc(oval, 0, 360, false, indicatorPaint);// 小圆
        indicatorPaint.setColor(context.getResources().getColor(R.color.speed_line));
        canvas.drawCircle(indicatorX, centerY, 20, indicatorPaint);
        // 可选择输出当前进度值
        BigDecimal bigDecimal = new BigDecimal((indicatorX - 18)/180.0).setScale(1, BigDecimal.ROUND_HALF_UP);

        // The value below is (indicatorX - 18) / 180 rounded half-up to one decimal, so indicatorX
        // 378 shows 2.0cm, drawn at a fixed pixel position.
        textPaint.setTextSize(48f);

        canvas.drawText(bigDecimal.floatValue() + "cm", 500, 400, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dimensions set by super are replaced below; measureWidth and measureHeight are
        // called for their state updates as well as their results.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 调用测量方法
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measureHeight);
    }

    /**
     * 给View设置触摸事件
     *
     * @param event 事件
     * @return 是否消耗掉这一事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
                if (progressListener != null) {
                    // Integer division truncates the percentage: indicatorX 300 at width 800
                    // reports 37, not 37.5.
                    progressListener.onProgress(indicatorX * 100 / viewWidth);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isTouching) {
                    return false;
                }

                // Positions beyond the right edge snap to viewWidth - 22, and positions under 10
                // dp snap to 10 dp. Values between viewWidth - 22 and viewWidth are kept as they
                // are.
                indicatorX = (int) (event.getX() - 10);

                if (indicatorX > viewWidth) {
                    indicatorX = viewWidth-22;
                } else if (indicatorX < dpToPx(10,context)) {
                    indicatorX = dpToPx(10,context);
                }
                invalidate(); // 重绘View
                break;
        }
        return true;
    }


    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Not range-checked; the value is applied on the next onDraw, as a percentage of the width
        // at that time.
        pendingProgress = progress;
        invalidate(); // 重绘View
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Called only on finger lift, with the thumb position as an integer percentage of the view
     * width.
     */
    public interface ProgressListener {
        /**
         * 进度变化回调
         *
         * @param progress 当前进度
         */
        void onProgress(float progress);
    }

}
