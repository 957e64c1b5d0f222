/*
 * Draws a horizontal trim selector: a dark rounded panel, 41 rounded bars whose heights cycle
 * through eight values, two bitmap handles, and time labels under the handles. Dragging moves
 * either handle. The handle pixel positions are the shared state. onDraw converts them into times
 * over totalDuration and writes startTime and endTime. onTouchEvent moves the handles and, on
 * release, passes the times from the last draw to the RangeChangeListener. setTotalDur should run
 * before any draw that converts times. setRange and setLoad only set flags, which the next onDraw
 * applies.
 */
package com.bl.twd.widget;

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
import com.bl.twd.utils.Utils;

public class WaveCutView extends View {
    long totalDuration;
    // 总时长
    String totalDurationText;
    // 总时长文本
    private Bitmap leftBitmap, rightBitmap;
    int viewHeight;
    int viewWidth;
    // 视图宽度
    Context context;
    // 上下文
    private TextPaint textPaint;
    // 绘图类时间
    private Paint paint;
    private Paint backgroundPaint;
    /**
     * The 40 loop bars each take segmentWidth pixels, starting 22dp from the left. That strip of
     * segmentWidth * segmentCount pixels maps linearly onto 0..totalDuration.
     */
    private final int segmentCount = 40;
    // 片段数量
    private float segmentWidth;
    /**
     * Set to two thirds of segmentWidth, so each bar is segmentWidth - handleWidth wide, one third
     * of a segment. The rest is the gap. Dragging also uses it as the minimum spacing between the
     * two handles.
     */
    private float handleWidth;
    // 每个片段的宽度和间隔
    private int handleInset;
    // 调整条的宽度
    private int waveTop;
    // 波浪模型离控件顶部距离
    private int[] handleHeights;
    // 各段波浪长短
    float lastTouchX;
    // 上次拖动的距离
    float leftHandleX, rightHandleX;
    // 左调整条的左侧 / 右调整条的右侧位置
    float leftHandleRight, rightHandleLeft;
    // 左调整条的右侧 / 右调整条的左侧位置
    String defaultTimeText = "00:00";
    // 无有效时出现的文本
    boolean needRecalc = false;
    // 是否需要重新计算
    int startTime, endTime;
    // 调整获取的左边时间/右边时间
    RangeChangeListener rangeListener;
    // 调整监听器
    boolean draggingLeft, draggingRight;
    // 是否拖动左边/右边
    RectF rightRect, leftRect;
    // 左右两个区域

    private float textWidth(String text) {
        return textPaint.measureText(text);
    }

    public WaveCutView(Context context) {
        super(context);
        initView(context);
    }

    public WaveCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WaveCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // The loop below uses these eight heights in order and then starts over with the first.
        handleHeights = new int[]{
                Utils.dip2px(context, 26),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 26),
                Utils.dip2px(context, 38),
        };
        paint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(Utils.dip2px(context, 12));
        textPaint.setColor(Color.parseColor("#666666"));
        // Used as the width of each handle bitmap and as the extra touch margin on both sides of a
        // handle.
        handleInset = Utils.dip2px(context, 17);
        leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left);
        rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#303030"));
    }

    /**
     * Nothing is redrawn here. The next onDraw turns these times into handle positions, so
     * totalDuration must already be set.
     */
    public void setRange(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        needRecalc = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked example, with dip2px taken as 3 px per dp and viewWidth 1080. 1080 - 2*51 - 36 =
        // 942, and 942 / 40 gives segmentWidth of about 23.55, so handleWidth is about 15.7. With
        // totalDuration 60000 and startTime 15000: 15000*942/60000 = 235.5, plus 66 gives
        // leftHandleRight 301.5 and leftHandleX 250.5.
        if (needRecalc) {
            // 按设定的时间范围重新计算调整条位置
            waveTop = (viewHeight - Utils.dip2px(context, 20)) / 2;
            segmentWidth = Utils.div(
                    "" + (viewWidth - handleInset * 2 - Utils.dip2px(context, 12)),
                    "" + segmentCount, 2);
            // 获取波浪宽度
            handleWidth = Utils.div("" + segmentWidth * 2, "3", 2);
            leftHandleRight = (startTime * (segmentWidth * segmentCount) / totalDuration)
                    + Utils.dip2px(context, 22);
            leftHandleX = leftHandleRight - handleInset;
            rightHandleLeft = (endTime * (segmentWidth * segmentCount) / totalDuration)
                    + Utils.dip2px(context, 22);
            rightHandleX = rightHandleLeft + handleInset;
            needRecalc = false;
        } else {
            // A waveTop of 0 means the geometry has not been set up yet (setLoad also resets it to
            // 0). The handles are then placed at the outer edges so the whole duration is
            // selected.
            if (waveTop == 0) {
                // 首次绘制，调整条覆盖完整范围
                waveTop = (viewHeight - Utils.dip2px(context, 20)) / 2;
                segmentWidth = Utils.div(
                        (viewWidth - handleInset * 2 - Utils.dip2px(context, 12)) + "",
                        segmentCount + "", 2);
                // 获取波浪宽度
                handleWidth = Utils.div("" + segmentWidth * 2, "3", 2);
                leftHandleX = 0;
                leftHandleRight = handleInset;
                // The strip ends at 22dp + (viewWidth - 46dp) = viewWidth - 24dp. A right handle
                // at viewWidth - 17dp is therefore past the strip, and the right label shows the
                // full duration.
                rightHandleLeft = viewWidth - handleInset;
                rightHandleX = viewWidth;
            }
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#303030"));
        paint.setStrokeWidth(Utils.dip2px(context, 0.5f));
        RectF boundsRect = new RectF();
        boundsRect.left = 0;
        boundsRect.top = 0;
        boundsRect.right = viewWidth;
        boundsRect.bottom = viewHeight - Utils.dip2px(context, 20);
        canvas.drawRoundRect(boundsRect, Utils.dip2px(context, 2), Utils.dip2px(context, 2), backgroundPaint);
        paint = new Paint();
        // This first bar, 38dp tall at the strip start, turns grey once the left handle's outer
        // edge reaches the strip.
        if (leftHandleX >= Utils.dip2px(context, 22)) {
            paint.setColor(Color.GRAY);
        } else {
            paint.setColor(Color.parseColor("#06CEBD"));
        }
        RectF rectf = new RectF(Utils.dip2px(context, 22),
                waveTop - Utils.dip2px(context, 19),
                Utils.dip2px(context, 22) + segmentWidth - handleWidth,
                waveTop + Utils.dip2px(context, 19));
        canvas.drawRoundRect(rectf, (segmentWidth - handleWidth) / 2,
                (segmentWidth - handleWidth) / 2, paint);
        // Bar i starts at 22dp + i * segmentWidth. A bar is grey when it starts at or before the
        // left handle's outer edge, or at or after the right handle's outer edge. Otherwise it is
        // highlighted.
        for (int i = 1; i < segmentCount + 1; i++) {
            // 波浪上每段波波形
            // 波浪形状波长
            int handleIndex = (i - 1) % handleHeights.length;
            // 获取对应波长下标，循环使用
            float startLeftX = segmentWidth * i + Utils.dip2px(context, 22);
            // 片段的最左边
            if (leftHandleX >= startLeftX || startLeftX >= rightHandleX) {
                paint.setColor(Color.GRAY);
                canvas.drawRoundRect(
                        new RectF(startLeftX, waveTop - handleHeights[handleIndex] / 2,
                                startLeftX + segmentWidth - handleWidth,
                                waveTop + handleHeights[handleIndex] / 2),
                        startLeftX / 2, startLeftX / 2, paint);
                // 在超出范围的地方进行灰色覆盖
            } else {
                paint.setColor(Color.parseColor("#06CEBD"));
                canvas.drawRoundRect(new RectF(startLeftX, waveTop - handleHeights[handleIndex] / 2,
                                startLeftX + segmentWidth - handleWidth,
                                waveTop + handleHeights[handleIndex] / 2),
                        startLeftX / 2, startLeftX / 2, paint);
            }
        }
        // Inverse of the recalculation mapping: pixels past the 22dp start, as a fraction of the
        // strip width, times totalDuration. The 301.5 px example above maps back to 15000.
        float drawLeft = totalDuration * (leftHandleRight - Utils.dip2px(context, 22)) / (segmentWidth * segmentCount);
        String text = "" + TimeUtils.formatMinutesSeconds((long) drawLeft);
        float textWidth = textWidth(text);
        // A left handle resting before the strip, as at its initial position 17dp, gives startTime
        // 0 and the default label. Otherwise the label is centred between the handle's two edges.
        if (leftHandleRight < Utils.dip2px(context, 22)) {
            startTime = 0;
            canvas.drawText("" + defaultTimeText, leftHandleRight - (textWidth / 2), viewHeight - Utils.dip2px(context, 5), textPaint);
        } else {
            startTime = (int) drawLeft;
            canvas.drawText(text, (leftHandleRight - leftHandleX - textWidth) / 2 + leftHandleX, viewHeight - Utils.dip2px(context, 5), textPaint);
        }
        drawLeft = totalDuration * (rightHandleLeft - Utils.dip2px(context, 22)) / (segmentWidth * segmentCount);
        text = TimeUtils.formatMinutesSeconds((long) drawLeft);
        textWidth = textWidth(text);
        // Past the end of the strip the right handle reports exactly totalDuration, so endTime
        // stays within the duration.
        if (rightHandleLeft > Utils.dip2px(context, 22) + segmentWidth * segmentCount) {
            canvas.drawText("" + TimeUtils.formatMinutesSeconds(totalDuration), rightHandleLeft - (textWidth / 2), viewHeight - Utils.dip2px(context, 5), textPaint);
            endTime = (int) totalDuration;
        } else {
            endTime = (int) drawLeft;
            canvas.drawText(text, (rightHandleX - rightHandleLeft - textWidth) / 2 + rightHandleLeft, viewHeight - Utils.dip2px(context, 5), textPaint);
        }
        paint.setColor(Color.WHITE);
        // These rectangles keep the handle bounds as last drawn. onTouchEvent hit-tests against
        // them and adds each drag delta to them.
        leftRect = new RectF();
        leftRect.set(leftHandleX, 0, leftHandleRight, viewHeight - Utils.dip2px(context, 20));
        canvas.drawBitmap(leftBitmap, null, leftRect, paint);
        rightRect = new RectF();
        rightRect.set(rightHandleLeft, 0, rightHandleX, viewHeight - Utils.dip2px(context, 20));
        canvas.drawBitmap(rightBitmap, null, rightRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only EXACTLY specs update the stored size. Under other modes the previous viewWidth and
        // viewHeight are reported again, and both start at 0.
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (mWidthMode == MeasureSpec.EXACTLY) {
            viewWidth = mWidth;
        }
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mHeightMode == MeasureSpec.EXACTLY) {
            viewHeight = mHeight;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // The hit zone is the handle plus handleInset on each side, so both flags can be
                // set at once. When that happens, the move branch handles only the left handle.
                if (lastTouchX > leftRect.left - handleInset && lastTouchX < leftRect.right + handleInset) {
                    draggingLeft = true;
                }
                if (lastTouchX > rightRect.left - handleInset && lastTouchX < rightRect.right + handleInset) {
                    draggingRight = true;
                }
                // Stops a scrolling parent from taking over the gesture while a handle may be
                // dragged. The request is released on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float value = event.getX();
                // The delta since the previous event is added to the drawn rectangle, and then
                // lastTouchX advances to this event.
                float cha = value - lastTouchX;
                if (draggingLeft) {
                    leftHandleX = leftRect.left + cha;
                    leftHandleRight = leftRect.right + cha;
                    if (leftHandleX < 0) {
                        leftHandleX = 0;
                        leftHandleRight = handleInset;
                    }
                    // If the left handle comes within 2 * handleWidth of the right one, it snaps
                    // back to 3 * handleWidth away. With handleWidth 15.7 and rightHandleLeft 600,
                    // leftHandleRight becomes 552.9. The right branch mirrors this rule and clamps
                    // to viewWidth.
                    if (leftHandleRight > rightHandleLeft - 2 * handleWidth) {
                        leftHandleRight = rightHandleLeft - 3 * handleWidth;
                        leftHandleX = leftHandleRight - handleInset;
                    }
                    invalidate();
                } else if (draggingRight) {
                    rightHandleLeft = rightRect.left + cha;
                    rightHandleX = rightRect.right + cha;
                    if (rightHandleX > viewWidth) {
                        rightHandleX = viewWidth;
                        rightHandleLeft = rightHandleX - handleInset;
                    }
                    if (rightHandleLeft < leftHandleRight + 2 * handleWidth) {
                        rightHandleLeft = leftHandleRight + 3 * handleWidth;
                        rightHandleX = rightHandleLeft + handleInset;
                    }
                    invalidate();
                }
                lastTouchX = value;
                break;
            case MotionEvent.ACTION_UP:
                // These times were computed in the most recent onDraw, not from this touch.
                if (rangeListener!=null){
                    rangeListener.onRangeChanged(startTime, endTime);
                }
                draggingLeft = false;
                draggingRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning true for every event keeps MOVE and UP events coming to this view after DOWN.
        return true;
    }

    public void setDragListener(RangeChangeListener listener) {
        rangeListener = listener;
    }

    /**
     * Passing true makes the next draw position the handles from startTime and endTime. Passing
     * false makes it reset to the full range.
     */
    public void setLoad(boolean b) {
        needRecalc = b;
        waveTop = 0;
    }

    /**
     * The label text is stored here. The draw code formats its labels directly from totalDuration.
     */
    public void setTotalDur(long totalDuration) {
        this.totalDuration = totalDuration;
        totalDurationText = TimeUtils.formatMinutesSeconds(totalDuration);
    }

    /**
     * Receives the selected start and end times, in the units of totalDuration, when a touch is
     * released.
     */
    public interface RangeChangeListener {
        void onRangeChanged(int startTime, int endTime);
    }
}
