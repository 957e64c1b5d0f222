/*
 * Shows a waveform image with two draggable handles that select a time window in a clip of
 * totalDuration seconds, darkening the parts outside the window and printing its start and end
 * times underneath. setTotalDur and setRange store times in seconds and mark the view initialized,
 * and onSizeChanged turns those times into handle x positions across the width minus horizontal
 * padding on each side. Dragging moves the handles in pixels; each onDraw converts their centers
 * back to whole seconds, and those values go to the DragListener when the finger lifts. Clips of
 * at most maxDuration seconds are shown whole and ignore touch.
 */
package com.bl.twd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.R;
import com.bl.twd.utils.Utils;

public class WaveCutViewV3 extends View {
    /**
     * Whole seconds; besides the setters, drawTimeLabels overwrites both on every draw from the
     * handle positions.
     */
    private int startTime = 0;
    private int endTime = 0;
    private int measuredWidth, measuredHeight;
    private boolean draggingLeft;
    private boolean draggingRight;
    private float lastTouchX;
    private Paint fillPaint;
    private Paint bgPaint;
    private TextPaint textPaint;
    private Context context;
    private int handleWidth;
    private float touchSlop;
    private Bitmap waveBitmap;
    private Bitmap leftHandleBitmap;
    private Bitmap rightHandleBitmap;
    /**
     * Left edges of the handle bitmaps; the time a handle marks is at its center, handleWidth / 2
     * further right.
     */
    private float leftHandleX;
    private float rightHandleX;
    /**
     * Right edges of the handle bitmaps, set to the matching left edge plus handleWidth whenever
     * that edge is moved.
     */
    private float leftRectRight;
    private float rightRectRight;
    private final RectF leftRect = new RectF();
    private final RectF rightRect = new RectF();
    private DragListener dragListener;
    /**
     * Starts at 1, and setTotalDur never stores less than 1, so dividing by it in onSizeChanged
     * stays finite.
     */
    private long totalDuration = 1;
    private final int defaultScale = 2;
    /**
     * In seconds: clips up to this length are shown whole with fixed handles, and onSizeChanged
     * and setTotalDur trim a longer window to this span.
     */
    private final int maxDuration = 60;
    /**
     * In dp; converted to pixels each time it is used, and applied on both sides of the wave area.
     */
    private final int horizontalPadding = 22;
    private final Paint maskPaint = new Paint();

    public WaveCutViewV3(Context context) {
        super(context);
        init(context);
    }

    /**
     * Until setRange or setTotalDur sets this, onSizeChanged leaves the handles unplaced and
     * touches are consumed without effect.
     */
    private boolean initialized = false;

    /**
     * Creates the paints and decodes both handle bitmaps once; touchSlop is later used to widen
     * the handles' hit area.
     */
    private void init(Context context) {
        this.context = context;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#303030"));
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utils.dip2px(this.context, 12));
        textPaint.setColor(Color.parseColor("#666666"));
        handleWidth = Utils.dip2px(context, 17);
        leftHandleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left);
        rightHandleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(Color.parseColor("#80000000"));
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Recomputed from totalDuration by setTotalDur and onSizeChanged; when true, onTouchEvent
     * ignores drags.
     */
    private boolean isShort = false;

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Both the left and right offsets equal leftPadding, so each time is (center - leftPadding) /
     * waveWidth * totalDuration. For example, with leftPadding 66, waveWidth 900 and a 180 s clip,
     * a center at 366 gives 300 / 900 * 180 = 60 s. If waveWidth is 0, the quotient is NaN or
     * infinite, but Math.round followed by clampInt still keeps the result within
     * 0..totalDuration.
     */
    private void drawTimeLabels(Canvas canvas, int leftPadding, float waveWidth, int viewHeight) {
        float leftCenterX = leftHandleX + handleWidth / 2f;
        float rightCenterX = rightHandleX + handleWidth / 2f;

        float left = leftPadding;
        float right = leftPadding;
        int leftT = Math.round((leftCenterX - left) / waveWidth * totalDuration);
        int rightT = Math.round((rightCenterX - right) / waveWidth * totalDuration);

        startTime = clampInt(leftT, 0, (int) totalDuration);
        endTime = clampInt(rightT, 0, (int) totalDuration);

        String leftText = TimeUtils.formatMinutesSeconds(startTime);
        String rightText = TimeUtils.formatMinutesSeconds(endTime);

        float lw = textPaint.measureText(leftText);
        float rw = textPaint.measureText(rightText);

        // Labels are centered on their handle but shifted to stay inside the view; a 40px label
        // centered at x = 10 starts at 0 instead of -10.
        float leftTextX = Math.max(0, Math.min(getWidth() - lw, leftCenterX - lw / 2));
        float rightTextX = Math.max(0, Math.min(getWidth() - rw, rightCenterX - rw / 2));

        // The baseline is 5dp above the bottom, inside the 20dp strip that onDraw keeps free below
        // the wave.
        float baselineY = getHeight() - Utils.dip2px(getContext(), 5);
        canvas.drawText(leftText, leftTextX, baselineY, textPaint);
        canvas.drawText(rightText, rightTextX, baselineY, textPaint);
    }

    private static int clampInt(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Negative input becomes 0, and an end before the start collapses to the start. Once the view
     * has a size, the handles move to the new range at once.
     */
    public void setRange(int startSec, int endSec) {
        this.startTime = Math.max(0, startSec);
        this.endTime = Math.max(this.startTime, endSec);
        this.initialized = true;
        if (getWidth() > 0) {
            // The handles are recomputed through onSizeChanged at the current size, which also
            // applies the short-clip and maxDuration rules; for a clip longer than 60 s,
            // setRange(10, 100) becomes 10..70.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        invalidate();
        requestLayout();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int leftPadding = Utils.dip2px(getContext(), horizontalPadding);
        // The bottom 20dp is kept free of the wave and handles for the time labels.
        final int viewHeight = Math.max(0, getHeight() - Utils.dip2px(getContext(), 20));
        final int viewWidth = Math.max(0, getWidth() - leftPadding * 2);
        final float waveWidth = viewWidth;
        // Decoded from resources only if setWaveBitmap has not already supplied a bitmap.
        if (waveBitmap == null) {
            waveBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_cut_wave);
        }
        if (waveBitmap != null && viewWidth > 0 && viewHeight > 0) {
            Rect src = new Rect(0, 0, waveBitmap.getWidth(), waveBitmap.getHeight());
            // The wave is stretched over the full width, while times map only onto the padded span
            // between leftPadding and width - leftPadding.
            Rect dst = new Rect(0, 0, getWidth(), viewHeight);
            canvas.drawBitmap(waveBitmap, src, dst, null);
        } else {
            // With no bitmap, or no room left after padding, a plain dark background is drawn
            // instead.
            canvas.drawRect(0, 0, getWidth(), viewHeight, bgPaint);
        }
        //遮罩层
        float rectLeftRight = leftHandleX + handleWidth / 2f;
        // The masks cover from the left edge to the left handle's center and from the right
        // handle's center to the right edge, leaving the selected window undimmed.
        float rectRightLeft = rightHandleX + handleWidth / 2f;
        canvas.drawRect(0, 0, rectLeftRight, viewHeight, maskPaint);
        canvas.drawRect(rectRightLeft, 0, getWidth(), viewHeight, maskPaint);
        // The handle rectangles are rebuilt with viewHeight on each draw, so the handles stop
        // above the label strip even though onSizeChanged sizes them to the full height.
        leftRect.set(leftHandleX, 0, leftRectRight, viewHeight);
        rightRect.set(rightHandleX, 0, rightRectRight, viewHeight);
        if (leftHandleBitmap != null) {
            canvas.drawBitmap(leftHandleBitmap, null, leftRect, null);
        }
        if (rightHandleBitmap != null) {
            canvas.drawBitmap(rightHandleBitmap, null, rightRect, null);
        }
        // Besides drawing, this updates startTime and endTime, so the times reported on release
        // come from the most recent frame.
        drawTimeLabels(canvas, leftPadding, waveWidth, viewHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken regardless of mode, so with wrap_content the view fills
        // whatever space the parent offers.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (!initialized) {
            return;
        }
        int leftPadding = Utils.dip2px(getContext(), horizontalPadding);
        final int viewWidth = Math.max(0, w - leftPadding * 2);
        // Short clips always cover 0..totalDuration. For longer clips, an empty or reversed range
        // gets an end of min(totalDuration, 60), and a window longer than 60 s is cut to start +
        // 60.
        isShort = totalDuration <= maxDuration;
        if (isShort) {
            // 不可拖动
            startTime = 0;
            endTime = (int) totalDuration;
        } else {
            if (endTime <= startTime) {
                endTime = (int) Math.min(totalDuration, maxDuration);
            }
            if (endTime - startTime > maxDuration) {
                endTime = startTime + maxDuration;
            }
        }
        // Maps seconds onto the padded span; with leftPadding 66, viewWidth 900, a 180 s clip and
        // start 60, leftX = 66 + 900 * 60 / 180 = 366.
        float leftX = leftPadding + viewWidth * (startTime / (float) totalDuration);
        float rightX = leftPadding + viewWidth * (endTime / (float) totalDuration);

        // Each handle is centered on its time position.
        leftHandleX = leftX - handleWidth / 2f;
        leftRectRight = leftHandleX + handleWidth;
        rightHandleX = rightX - handleWidth / 2f;
        rightRectRight = rightHandleX + handleWidth;
        // The clamp keeps both handle centers within the padded span, from leftPadding to
        // leftPadding + viewWidth.
        float minX = leftPadding - handleWidth / 2f;
        float maxX = viewWidth + leftPadding - handleWidth / 2f;
        leftHandleX = clamp(leftHandleX, minX, maxX);
        rightHandleX = clamp(rightHandleX, minX, maxX);
        leftRect.set(leftHandleX, 0, leftRectRight, h);
        rightRect.set(rightHandleX, 0, rightRectRight, h);
        invalidate();


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture even when it is ignored, so parents never
        // receive it.
        if (!initialized) {
            return true;
        }
        if (isShort) {
            return true;
        }
        final int leftPadding = Utils.dip2px(getContext(), horizontalPadding);
        final int viewWidth = getWidth() - leftPadding * 2;
        final float waveWidth = Math.max(0, viewWidth);
        if (waveWidth <= 0 || totalDuration <= 0) return true;
        // Converts seconds to pixels; for example, 900px over a 180 s clip gives 5 px/s, making
        // the minimum span 10px.
        final float pxPerSecond = waveWidth / totalDuration;
        final float minSpanPx = pxPerSecond * 2; // 最小2秒
        final float maxSpanPx = pxPerSecond * 60; // 最大60秒
        int compare = Float.compare(maxSpanPx, Utils.dip2px(getContext(), 100));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // 扩大可触区域的判定
                float touchExtra = Math.max(touchSlop, handleWidth);
                draggingLeft = lastTouchX >= (leftHandleX - touchExtra) && lastTouchX <= (leftRectRight + touchExtra);
                draggingRight = lastTouchX >= (rightHandleX - touchExtra) && lastTouchX <= (rightRectRight + touchExtra);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while a handle is
                    // being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is measured from the previous event, so each move shifts the handle by the
                // distance moved since then.
                float dx = event.getX() - lastTouchX;
                float leftCenterX = leftHandleX + handleWidth / 2f;
                float rightCenterX = rightHandleX + handleWidth / 2f;
                if (draggingLeft) {
                    // The left handle's center stays between leftPadding and minSpanPx (2 s)
                    // before the right handle's center.
                    leftHandleX = clamp(leftCenterX + dx - handleWidth / 2f, leftPadding - handleWidth / 2f,
                            rightCenterX - minSpanPx - handleWidth / 2f);
                    leftRectRight = leftHandleX + handleWidth;
                    // 确保左边界在最小长度之前
                } else if (draggingRight) {
                    // rightHandleX is held between the left center plus minSpanPx and the end of
                    // the padded wave area, leftPadding + waveWidth.
                    rightHandleX = clamp(rightCenterX + dx - handleWidth / 2f, leftCenterX + minSpanPx, leftPadding + waveWidth);
                    rightRectRight = rightHandleX + handleWidth;
                }
                lastTouchX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingLeft = draggingRight = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (dragListener != null) {
                    // Reports the times derived by the latest onDraw. This runs on every lift or
                    // cancel, including taps that moved no handle.
                    dragListener.onDragEnd(startTime, endTime);
                }
                break;
        }
        return true;
    }

    /**
     * Receives the selected window in whole seconds each time a touch gesture ends.
     */
    public interface DragListener {
        void onDragEnd(int startTime, int endTime);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setTotalDur(long totalDur) {
        // Values below 1 become 1. The same short-clip and 60 s rules as onSizeChanged are then
        // applied, before the handles are repositioned at the current size.
        this.totalDuration = Math.max(1, totalDur);
        this.isShort = totalDuration <= maxDuration;
        if (isShort) {
            startTime = 0;
            endTime = (int) totalDuration;
        } else {
            if (endTime <= startTime) {
                endTime = (int) Math.min(totalDuration, maxDuration);
            } else if (endTime - startTime > maxDuration) {
                endTime = startTime + maxDuration;
            }
        }
        initialized = true;
        if (getWidth() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        requestLayout();
        invalidate();
    }

    public void setWaveBitmap(Bitmap bmp) {
        // A null bitmap is ignored, and the current wave image is kept.
        if (bmp != null) {
            this.waveBitmap = bmp;
            invalidate();
        }
    }

    public WaveCutViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveCutViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
