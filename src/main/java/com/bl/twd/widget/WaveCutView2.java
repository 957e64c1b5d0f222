/*
 * Draws a two-handle range selector over a span of totalDur and converts between handle pixel
 * positions and start/end times. The handle edges (leftX to leftRectRight, rightRectLeft to
 * rightX) are the working state: onTouchEvent moves them, onDraw maps them back to startDur and
 * endDur and prints both times, and ACTION_UP reports the pair to the DragListener. updateRange
 * and the setters work the other way round: they store times and set needsRelayout, so the next
 * onDraw places the handles from those times. The time track starts 22dp from the left and is
 * secondWidth * 60 pixels long, and totalDur scales every mapping between the two.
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

public class WaveCutView2 extends View {
    Context context;
    int viewWidth;//控件宽度
    /**
     * Doubles as a first-layout flag: while it is 0 and needsRelayout is false, onDraw pins both
     * handles to the view edges.
     */
    private int halfHeight;
    boolean draggingLeft;
    boolean draggingRight;
    float lastTouchX;
    float leftX;//左边矩形的起始X点
    float rightX;//右边矩形的end点
    float leftRectRight;//左边矩形的end点
    float rightRectLeft; //右边矩形的左边起始点
    RectF leftRect;
    RectF rightRect;
    int viewHeight;//控件高度
    private Paint paint;
    private Paint backgroundPaint;
    private DragListener dragListener;

    private Bitmap leftHandle;
    private Bitmap rightHandle;
    private int handleWidth;
    private int[] dimens;//绘制刻度等的尺寸
    private TextPaint textPaint;//时间文本的画笔

    private final int segmentCount = 60; // 刻度区间对应的秒数
    /**
     * secondWidth * 60 is the full track length in pixels that corresponds to totalDur.
     */
    private float secondWidth;//每秒对应的宽度(px)
    private float tickSpacing;//每个刻度在X轴上的间距
    String timeText = "00:00";//默认时间文本
    long totalDur;
    int startDur;
    int endDur;
    /**
     * When true, the next onDraw derives handle positions from startDur/endDur instead of keeping
     * the current pixel positions, then clears the flag.
     */
    boolean needsRelayout = false;
    String totalDurText;


    public WaveCutView2(Context context) {
        super(context);
        initViews(context);
    }

    public WaveCutView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WaveCutView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private float measureTextWidth(String text) {
        return textPaint.measureText(text);
    }

    private void initViews(Context context) {
        this.context = context;
        dimens = new int[]{
                DisplayUtil.dipToPx(26),
                DisplayUtil.dipToPx(18),
                DisplayUtil.dipToPx(18),
                DisplayUtil.dipToPx(18),
                DisplayUtil.dipToPx(18),
                DisplayUtil.dipToPx(18),
                DisplayUtil.dipToPx(26),
                DisplayUtil.dipToPx(38)
        };

        paint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(DisplayUtil.dipToPx(12));
        textPaint.setColor(Color.parseColor("#666666"));
        handleWidth = DisplayUtil.dipToPx(17);
        // Decoded once here and stretched into leftRect/rightRect on every draw, so the image size
        // does not set the handle size.
        leftHandle = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left2);
        rightHandle = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right2);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#00000000"));
    }

    /**
     * The listener is called at once with the values passed in; onDraw later recomputes
     * startDur/endDur from the handle pixels, so those pixel-derived values are the ones reported
     * on the next ACTION_UP.
     */
    public void updateRange(int newStartDur, int newEndDur) {
        startDur = newStartDur;
        endDur = newEndDur;
        needsRelayout = true;
        invalidate();
        if(dragListener != null)
            dragListener.onCutChanged(startDur, endDur);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both layout branches derive secondWidth from the width left after both handles and a
        // 12dp margin, split over the 60 passed to Utils.div.
        if(needsRelayout){
            halfHeight = (viewHeight - DisplayUtil.dipToPx(20)) / 2;
            secondWidth = Utils.div((viewWidth - (handleWidth * 2) - DisplayUtil.dipToPx(12)) + "", "60", 2);
            tickSpacing = Utils.div((secondWidth * 2) + "", "3", 2);

            // Time to pixel: at density 3 with viewWidth 1000, handleWidth 51 and secondWidth
            // about 14.37, the track is about 862.2px; startDur 30 of totalDur 120 gives 862.2 *
            // 30 / 120 + 66 ≈ 281.55 for leftRectRight.
            leftRectRight = (secondWidth * 60 * startDur) / totalDur + DisplayUtil.dipToPx(22);// 由开始时间推导出左边矩形的右坐标
            leftX = leftRectRight - handleWidth;//左边矩形的左坐标
            rightRectLeft = (secondWidth * 60 * endDur) / totalDur + DisplayUtil.dipToPx(22);//右边矩形的左边起始点
            rightX = rightRectLeft + handleWidth;//右边矩形的右边起始点
            needsRelayout = false;
        }else if(halfHeight == 0){
            halfHeight = (viewHeight - DisplayUtil.dipToPx(20)) / 2;
            secondWidth = Utils.div((viewWidth - (handleWidth * 2) - DisplayUtil.dipToPx(12)) + "", "60", 2);
            tickSpacing = Utils.div((secondWidth * 2) + "", "3", 2);

            leftX = 0;
            leftRectRight = handleWidth;//左边矩形的右坐标
            rightRectLeft = viewWidth - handleWidth;//右边矩形的左边起始点
            rightX = viewWidth;//右边矩形的右边起始点
        }
         //初始化画刻度的画笔
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#303030"));
        paint.setStrokeWidth(DisplayUtil.dipToPx(0.5F));
        RectF rectF = new RectF();//矩形
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = viewWidth;//控件宽度
        rectF.bottom = (viewHeight - DisplayUtil.dipToPx(20));
        canvas.drawRoundRect(rectF, DisplayUtil.dipToPx(2), DisplayUtil.dipToPx(2), backgroundPaint);//绘制背景区域
        paint = new Paint();
        if (leftX >= DisplayUtil.dipToPx(22)) {//分别根据左右矩形位置不同和进行遮罩
            paint.setColor(Color.GRAY);
        } else {
            paint.setColor(Color.parseColor("#06CEBD"));
        }
        // Each semi-transparent white mask runs from the outer view edge to the middle of the
        // nearer handle and is inset 23dp top and bottom, dimming everything outside the
        // selection.
        if(leftX > 0){
            paint.setColor(Color.parseColor("#80FFFFFF"));
            RectF rect_left = new RectF(0, 0 + DisplayUtil.dipToPx(23), leftX + ((leftRectRight - leftX) / 2), viewHeight - DisplayUtil.dipToPx(23));//根据左滑动边界数值设置透明区域
            canvas.drawRoundRect(rect_left, 0, 0, paint);//设置左边被遮挡区域半透明白色
        }
        paint.setColor(Color.parseColor("#00000000"));//选取区域矩形框透明
        rectF = new RectF(leftRectRight, 0 + DisplayUtil.dipToPx(23), rightRectLeft, viewHeight - DisplayUtil.dipToPx(23));
        canvas.drawRoundRect(rectF, 0, 0, paint);
        if(rightX < viewWidth){
            paint.setColor(Color.parseColor("#80FFFFFF"));
            RectF rect_right = new RectF(rightX - ((rightX - rightRectLeft) / 2), 0 + DisplayUtil.dipToPx(23), viewWidth, viewHeight - DisplayUtil.dipToPx(23));
            canvas.drawRoundRect(rect_right, 0, 0, paint);//设置右边被遮挡区域半透明白色
        }


        float startDurTextWidth;//开始时间的宽度
        float centerDur;
        float centerTextWidth;
        String centerTimeText;

        // 开始时间 /刻度左边第二个矩形的最中间值与刻度对应时间
        centerDur = (totalDur * (leftRectRight - DisplayUtil.dipToPx(22))) / (secondWidth * 60);
        centerTimeText = TimeUtils.formatMinutesSeconds((long)centerDur);
        centerTextWidth = measureTextWidth(centerTimeText);
        startDurTextWidth = centerTextWidth;
        // Each of the three branches overwrites startDur, so drawing is what commits a dragged
        // position to a time value.
        if (leftRectRight < DisplayUtil.dipToPx(22)) {//如果左边第二个矩形的最中间值推到刻度表之外，则按照0算，显示00:00
            float textX = leftRectRight - centerTextWidth / 2;
            textX = textX < 0 ? 0 : textX;//如果计算出来文本的起点小于0，那就让文本起点为0
            startDur = 0;//开始时间数据为零
            canvas.drawText("00:00", textX, DisplayUtil.dipToPx(15), textPaint);
        } else if (leftRectRight > DisplayUtil.dipToPx(22) + (secondWidth * 60)) {//如果左边第二个矩形的最中间值超出刻度表最右侧，则按照总时间算，显示最大时间点
            centerTimeText = TimeUtils.formatMinutesSeconds(totalDur);
            startDur = (int) totalDur;//开始时间数据显示为最大
            // In this case the label is centred on rightRectLeft, not on the left handle.
            float textX = rightRectLeft - centerTextWidth / 2;
            canvas.drawText(centerTimeText, textX, DisplayUtil.dipToPx(15), textPaint);
        } else {
            startDur = (int) centerDur;
            // Centres the label over the left handle, with its x clamped to no less than 0 so it
            // stays inside the view.
            float textX = ((leftRectRight - leftX) - centerTextWidth) / 2 + leftX;
            canvas.drawText("" + centerTimeText, textX < 0 ? 0 : textX, DisplayUtil.dipToPx(15), textPaint);
        }

        // 结束时间 /刻度右边第二个矩形的最中间值与刻度对应时间
         centerDur = (totalDur * (rightRectLeft - DisplayUtil.dipToPx(22))) / (secondWidth * 60);
         centerTimeText = TimeUtils.formatMinutesSeconds((long)centerDur);
         centerTextWidth = measureTextWidth(centerTimeText);
        // End time uses the same mapping and the same out-of-range rules as the start time, but
        // its label sits 5dp above the bottom edge.
        if (rightRectLeft > DisplayUtil.dipToPx(22) + (secondWidth * 60)) {//如果右边第二个矩形的最中间值超出刻度表最右侧，则按照总时间算，显示最大时间点
            centerTimeText = TimeUtils.formatMinutesSeconds(totalDur);
            endDur = (int) totalDur;//结束时间数据显示最大
            canvas.drawText(centerTimeText, rightRectLeft - centerTextWidth / 2, viewHeight - DisplayUtil.dipToPx(5), textPaint);
        } else if (rightRectLeft < DisplayUtil.dipToPx(22)) {//如果右边第二个矩形的最中间值小于刻度表最左侧，则按照0算，显示00:00
            endDur = 0;
            // Centred with the start label's width, which was measured above.
            canvas.drawText("00:00", rightRectLeft - startDurTextWidth / 2, viewHeight - DisplayUtil.dipToPx(5), textPaint);
        } else {
            endDur = (int) centerDur;
            float textX = (rightX - rightRectLeft - centerTextWidth) / 2 + rightRectLeft;
            canvas.drawText(centerTimeText, textX, viewHeight - DisplayUtil.dipToPx(5), textPaint);
        }
        paint.setColor(Color.WHITE);
        //绘制左右滑块图标
        leftRect = new RectF();
        leftRect.set(leftX, DisplayUtil.dipToPx(22), leftRectRight, viewHeight);
        canvas.drawBitmap(leftHandle, null, leftRect, paint);
        rightRect = new RectF();
        rightRect.set(rightRectLeft, 0, rightX, viewHeight - DisplayUtil.dipToPx(22));
        canvas.drawBitmap(rightHandle, null, rightRect, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only EXACTLY specs update the stored size; any other mode keeps the previous
        // viewWidth/viewHeight, which start at 0.
        int widthSpecModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpecModel == MeasureSpec.EXACTLY) {//当设置宽度为精确数值时
            viewWidth = widthSpecSize;
        }
        int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecModel == MeasureSpec.EXACTLY) {//当设置高度为精确数值时
            viewHeight = heightSpecSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();//当前点击的X点
                // The hit zone reaches one handleWidth past each side of a handle; the left handle
                // is tested first, so where the two zones overlap the touch grabs the left one.
                if(lastTouchX > leftRect.left - handleWidth && lastTouchX < leftRect.right + handleWidth){//判断是否是点击在了左边矩形
                    draggingLeft = true;
                    // Stops the parent, such as a scrolling container, from taking over the
                    // gesture mid-drag.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }else
                if(lastTouchX > rightRect.left - handleWidth && lastTouchX < rightRect.right + handleWidth){//判断是否是点击在了右边矩形
                    draggingRight = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else{
                    // Returning false on DOWN means this view gets no further events for the
                    // touch.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float dx = x - lastTouchX;
                if (draggingLeft) {//左边矩形移动
                    // dx is the movement since the previous event, added to the last drawn bounds
                    // so the handle keeps its width.
                    leftX = leftRect.left + dx;
                    leftRectRight = leftRect.right + dx;
                    // Clamping restores the full handle width: leftX 0 with leftRectRight equal to
                    // handleWidth.
                    if(leftX < 0){//左侧不能小于0
                        leftX = 0;
                        leftRectRight = handleWidth;
                    }
                    // Keeps at least 1px between the handles so the left one can never pass the
                    // right one; the right-handle branch mirrors this.
                    if(leftRectRight > rightRectLeft - 1){//左移动右侧抵住右矩形左侧
                        leftRectRight = rightRectLeft - 1;
                        leftX = leftRectRight - handleWidth;
                    }
                    invalidate();
                } else if (draggingRight) {//右边矩形移动
                    rightRectLeft = rightRect.left + dx;
                    rightX = rightRect.right + dx;
                    if(rightX > viewWidth){//右侧不能超过控件宽度
                        rightX = viewWidth;
                        rightRectLeft = rightX - handleWidth;
                    }
                    if(rightRectLeft < leftRectRight + 1){//右移动左侧抵住左矩形右侧
                        rightRectLeft = leftRectRight + 1;
                        rightX = rightRectLeft + handleWidth;
                    }
                    invalidate();
                }
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_UP:
                // Reports the times that the latest onDraw derived from the handle positions.
                if(dragListener != null)
                    dragListener.onCutChanged(startDur, endDur);
                draggingLeft = false;
                draggingRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Only values above totalDur are clamped; a value below startDur is passed on unchanged.
     */
    public void setEndDur(int endDur) {
        if(endDur > totalDur)
            endDur = (int)totalDur;
        updateRange(startDur, endDur);
    }

    /**
     * Resetting halfHeight picks the branch for the next draw: with load true the handles are
     * placed from the stored times, with load false they snap to both edges.
     */
    public void setLoad(boolean load) {
        needsRelayout = load;
        halfHeight = 0;
    }

    /**
     * Only negative values are clamped; a start beyond endDur is passed on unchanged.
     */
    public void setStartDur(int startDur) {
        if(startDur < 0)
            startDur = 0;
        updateRange(startDur, endDur);
    }

    /**
     * Used as the scale factor in both directions of the pixel/time mapping, so it should be set
     * before a relayout draw.
     */
    public void setTotalDur(long totalDur) {
        this.totalDur = totalDur;
        totalDurText = TimeUtils.formatMinutesSeconds(totalDur);

    }

    /**
     * Receives the start and end times, in the same unit as totalDur, on every updateRange call
     * and at the end of each touch gesture.
     */
    public interface DragListener{
        void onCutChanged(int startDur, int endDur);
    }
}
