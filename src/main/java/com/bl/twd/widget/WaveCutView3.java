/*
 * Draws a horizontal trim selector with two draggable handle bitmaps and maps the handle positions
 * to times within totalDuration. The track spans unitWidth*60 pixels and starts 22dp from the left
 * edge, so a time t sits at t*(unitWidth*60)/totalDuration + 22dp. setRange and the start/end
 * setters store times and set needUpdate, and the next onDraw turns those times into handle edges.
 * Otherwise onDraw keeps the edges moved by touch. Every onDraw also converts the edges back into
 * startTime and endTime, and onTouchEvent reports those to the OnDragListener when the finger
 * lifts.
 */
package com.bl.twd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.R;
import com.bl.twd.utils.DisplayUtil;
import com.bl.twd.utils.Utils;

public class WaveCutView3 extends View {
    private Paint paint;
    private TextPaint textPaint;
    private Paint bgPaint;
    private Bitmap leftHandleBitmap, rightHandleBitmap;
    /**
     * Pixel width of each handle bitmap. It is also the extra hit margin on either side of a
     * handle in onTouchEvent.
     */
    private int handleWidth;
    private float unitWidth, tickWidth;
    private int centerY;
    private OnDragListener listener;
    /**
     * The track width is divided by this count to get unitWidth. The mapping formulas use a
     * literal 60, so changing this alone desynchronises them.
     */
    private final int unitCount = 60;

    /**
     * These are the horizontal edges in pixels. leftX and leftRightX bound the left handle, and
     * leftRightX marks the selection start. rightLeftX and rightX bound the right handle, and
     * rightLeftX marks the selection end.
     */
    float rightX, leftX, leftRightX, rightLeftX;
    int viewWidth, viewHeight, endTime, startTime;

    String totalDurText;
    String startText = "00:00";
    long totalDuration;

    boolean isDraggingLeft, isDraggingRight;
    float lastTouchX;
    RectF leftRect, rightRect;
    private int[] tickHeights;
    Context context;
    /**
     * When true, the next onDraw repositions both handles from startTime and endTime instead of
     * keeping their current pixel positions.
     */
    boolean needUpdate = false;

//region 构造方法
    public WaveCutView3(Context context) {
        super(context);
        init(context);
    }

    public WaveCutView3(Context context, AttributeSet a) {
        super(context, a);
        init(context);
    }

    public WaveCutView3(Context context, AttributeSet a, int d) {
        super(context, a, d);
        init(context);
    }

    //endregion

    private float textWidth(String str) {
        float bounds = textPaint.measureText(str);
        return bounds;
    }

    private void init(Context context) {
        this.context = context;
        tickHeights = new int[]{DisplayUtil.dipToPx(26), DisplayUtil.dipToPx(18), DisplayUtil.dipToPx(18),
                DisplayUtil.dipToPx(18), DisplayUtil.dipToPx(18), DisplayUtil.dipToPx(18)
                , DisplayUtil.dipToPx(26), DisplayUtil.dipToPx(38)};
        paint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(DisplayUtil.dipToPx(12));
        textPaint.setColor(Color.parseColor("#666666"));
        handleWidth = DisplayUtil.dipToPx(17);
        leftHandleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left2_remove);
        rightHandleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right2_remove);
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#00000000"));
    }

    /**
     * The times are not clamped or ordered here. The listener is notified immediately with the
     * requested values, and the repositioning happens later in onDraw.
     */
    public void setRange(int start, int end) {
        this.startTime = start;
        this.endTime = end;
        this.needUpdate = true;
        invalidate();

        if (listener != null) {
            listener.onRangeChanged(start, end);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This applies a pending range. For example, with a width of 1000px at density 1 the track
        // is 1000-34-12 = 954px, so unitWidth is 15.9. With totalDuration 120 and startTime 30,
        // leftRightX = 30*954/120 + 22 = 260.5. A zero totalDuration makes this float division
        // non-finite.
        if (needUpdate) {
            centerY = (viewHeight - DisplayUtil.dipToPx(20)) / 2;
            unitWidth = Utils.div("" + (viewWidth - handleWidth * 2 - DisplayUtil.dipToPx(12)), "" + unitCount, 2);
            tickWidth = Utils.div("" + 2 * unitWidth, "3", 2);
            leftRightX = startTime * (unitWidth * 60) / totalDuration + DisplayUtil.dipToPx(22);
            leftX = leftRightX - handleWidth;
            rightLeftX = endTime * (unitWidth * 60) / totalDuration + DisplayUtil.dipToPx(22);
            rightX = rightLeftX + handleWidth;
            needUpdate = false;
        } else if (centerY == 0) {
            centerY = (viewHeight - DisplayUtil.dipToPx(20)) / 2;
            unitWidth = Utils.div("" + (viewWidth - handleWidth * 2 - DisplayUtil.dipToPx(12)), "" + unitCount, 2);
            tickWidth = Utils.div("" + 2 * unitWidth, "3", 2);
            leftX = 0;
            leftRightX = leftX + handleWidth;
            rightLeftX = viewWidth - handleWidth;
            rightX = viewWidth;
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#303030"));
        paint.setStrokeWidth(DisplayUtil.dipToPx(0.5f));
        RectF rf = new RectF();
        rf.left = 0;
        rf.top = 0;
        rf.right = viewWidth;
        rf.bottom = viewHeight - DisplayUtil.dipToPx(20);
        canvas.drawRoundRect(rf, DisplayUtil.dipToPx(2), DisplayUtil.dipToPx(2), bgPaint);
        // A fresh Paint is used, which discards the stroke settings above, so the overlays below
        // are drawn filled.
        paint = new Paint();
        if (leftX >= DisplayUtil.dipToPx(22))
            paint.setColor(Color.GRAY);
        else
            paint.setColor(Color.parseColor("#06CEBD"));
        // This dims the area left of the selection with translucent white, up to the middle of the
        // left handle. It is drawn only once the handle has moved off the left edge.
        if (leftX > 0) {
            paint.setColor(Color.parseColor("#80FFFFFF"));
            RectF rl = new RectF(0, 0 + DisplayUtil.dipToPx(23), leftX + (leftRightX - leftX) / 2,
                    viewHeight - DisplayUtil.dipToPx(23));
            canvas.drawRoundRect(rl, 0, 0, paint);
        }
        paint.setColor(Color.parseColor("#00000000"));

        RectF revert = new RectF(leftRightX, 0 + DisplayUtil.dipToPx(23), rightLeftX,
                viewHeight - DisplayUtil.dipToPx(23));
        canvas.drawRoundRect(revert, 0, 0, paint);

        // This is the mirror of the left overlay. It dims from the middle of the right handle to
        // the view's right edge, and only when the handle is not flush with that edge.
        if (rightX < viewWidth) {
            paint.setColor(Color.parseColor("#80FFFFFF"));
            RectF rr = new RectF(rightX - (rightX - rightLeftX) / 2,
                    0 + DisplayUtil.dipToPx(23), viewWidth,
                    viewHeight - DisplayUtil.dipToPx(23));
            canvas.drawRoundRect(rr, 0, 0, paint);


        }
        // This is the inverse of the time-to-pixel mapping. Continuing the example, leftRightX
        // 260.5 gives 120*(260.5-22)/954 = 30. The result is written back into startTime, so
        // dragging updates the stored range as a side effect of drawing.
        float st = totalDuration * (leftRightX - DisplayUtil.dipToPx(22)) / (unitWidth * 60);
        String startTxt = TimeUtils.formatMinutesSeconds((long) st);
        float stw = textWidth(startTxt);
        // The handle edge lies before the track start, so the start is pinned to 0 and its label
        // is kept from going off the left side.
        if (leftRightX < DisplayUtil.dipToPx(22)) {
            float x = leftRightX - stw / 2;
            startTime = 0;
            canvas.drawText("00:00", x < 0 ? 0 : x, DisplayUtil.dipToPx(15), textPaint);
        } else if (leftRightX > DisplayUtil.dipToPx(22) + unitWidth * 60) {
            String total = TimeUtils.formatMinutesSeconds(totalDuration);
            startTime = (int)totalDuration;
            canvas.drawText(total, rightLeftX - stw / 2, DisplayUtil.dipToPx(15), textPaint);
        } else {
            startTime = (int) st;
            // This centres the start label over the left handle. The label is drawn near the top,
            // above the handle bitmap, which begins 22dp down.
            float x = (leftRightX - leftX - stw) / 2 + leftX;
            canvas.drawText("" + startTxt, x < 0 ? 0 : x, DisplayUtil.dipToPx(15), textPaint);
        }

        // The end time is derived the same way from rightLeftX, then clamped to 0 or totalDuration
        // when the edge lies outside the track. Its label sits at the bottom, below the right
        // handle.
        float et = totalDuration * (rightLeftX - DisplayUtil.dipToPx(22)) / (unitWidth * 60);
        String endTxt = TimeUtils.formatMinutesSeconds((long) et);
        float etw = textWidth(endTxt);
        if (rightLeftX > DisplayUtil.dipToPx(22) + unitWidth * 60) {
            String total = TimeUtils.formatMinutesSeconds(totalDuration);
            endTime = (int) totalDuration;
            canvas.drawText(total, rightLeftX - etw / 2, viewHeight - (DisplayUtil.dipToPx(5)), textPaint);

        } else if (rightLeftX < (DisplayUtil.dipToPx(22))) {
            endTime = 0;
            canvas.drawText("00:00", rightLeftX - stw / 2, viewHeight - (DisplayUtil.dipToPx(5)), textPaint);
        } else {
            endTime = (int) et;
            float x = (rightX - rightLeftX - etw) / 2 + rightLeftX;
            canvas.drawText(endTxt, x, viewHeight - (DisplayUtil.dipToPx(5)), textPaint);
        }
        paint.setColor(Color.WHITE);
        // Both rects are rebuilt on every draw, and onTouchEvent reads them for hit testing and
        // drag deltas. The left handle occupies the lower part of the view and the right handle
        // the upper part.
        leftRect = new RectF();
        leftRect.set(leftX, DisplayUtil.dipToPx(22), leftRightX, viewHeight);
        canvas.drawBitmap(leftHandleBitmap, null, leftRect, paint);
        rightRect = new RectF();
        rightRect.set(rightLeftX, 0, rightX, viewHeight - (DisplayUtil.dipToPx(22)));
        canvas.drawBitmap(rightHandleBitmap, null, rightRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only EXACTLY specs update the stored size. With other modes the previous values,
        // initially 0, are reported as the measured size.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // A touch counts as grabbing a handle if it lands within handleWidth of either
                // side of it. The left handle is tested first, so it wins where the two zones
                // overlap. Touches elsewhere return false and are not consumed.
                if (lastTouchX > leftRect.left - handleWidth && lastTouchX < leftRect.right + handleWidth) {
                    isDraggingLeft = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (lastTouchX > rightRect.left - handleWidth && lastTouchX < rightRect.right + handleWidth) {
                    isDraggingRight = true;
                    getParent().requestDisallowInterceptTouchEvent(true); // 禁止父View拦截触摸事件
                } else {
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float deltaX = currentX - lastTouchX;
                if (isDraggingLeft) {
                    // The new edges are the rect from the last onDraw shifted by this move's
                    // delta. They are clamped so the handle stays inside the view and its right
                    // edge stays at least 1px left of the right handle.
                    leftX = leftRect.left + deltaX;
                    leftRightX = leftRect.right + deltaX;
                    if (leftX < 0) {
                        leftX = 0;
                        leftRightX = leftX + handleWidth;
                    }
                    if (leftRightX > rightLeftX - 1) {
                        leftRightX = rightLeftX - 1;
                        leftX = leftRightX - handleWidth;
                    }
                    invalidate(); // 重新绘制视图
                } else if (isDraggingRight) {
                    // The right edges are shifted the same way. They are clamped to the view width
                    // and kept at least 1px right of the left handle's edge.
                    rightLeftX = rightRect.left + deltaX;
                    rightX = rightRect.right + deltaX;
                    if (rightX > viewWidth) {
                        rightX = viewWidth;
                        rightLeftX = rightX - handleWidth;
                    }
                    if (rightLeftX < leftRightX + 1) {
                        rightLeftX = leftRightX + 1;
                        rightX = rightLeftX + handleWidth;
                    }
                    invalidate();
                }
                lastTouchX = currentX;
                return true;
            case MotionEvent.ACTION_UP:
                // This reports the times that onDraw derived from the handle positions, then lets
                // the parent intercept touches again.
                if (listener != null)
                    listener.onRangeChanged(startTime, endTime);
                isDraggingLeft = false;
                isDraggingRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return true;
    }

    public void setDragListener(OnDragListener listener) {
        this.listener = listener;
    }

    /**
     * Only the upper bound is clamped here. An end below the current start is passed through to
     * setRange unchanged.
     */
    public void setEndDur(int end) {
        if (end > totalDuration) {
            end = (int) totalDuration;
        }
        setRange(startTime, end);
    }

    /**
     * Resetting centerY with load false makes the next onDraw move the handles back to the edges.
     * With load true, the next onDraw repositions them from the stored times instead.
     */
    public void setLoad(boolean load) {
        this.needUpdate = load;
        centerY = 0;
    }

    public void setStartDur(int start) {
        if (start < 0) start = 0;
        setRange(start, endTime);
    }

    /**
     * onDraw uses this value as the divisor and multiplier when mapping between times and pixels.
     */
    public void setTotalDur(long totalDur) {
        this.totalDuration = totalDur;
        this.totalDurText = TimeUtils.formatMinutesSeconds(totalDur);
    }

    public interface OnDragListener {
        void onRangeChanged(int startTime, int endTime);
    }
}
