/*
 * Draws a speech-bubble shape: a rounded rectangle with a triangular arrow on one side, painted
 * over whatever the GradientDrawable base draws. The arrow side is chosen by gravity, and the
 * arrow is placed by arrowOffset, arrowWidth and edgeGap. Whenever the bounds change,
 * onBoundsChange rebuilds arrowPath, which holds both the arrow and the rectangle, and draw fills
 * it with fillPaint. The padding reported to views is the caller's padding plus edgeGap on the
 * arrow side, so content stays clear of the arrow; setGravity re-runs setPadding so that extra
 * space follows the arrow.
 */
package com.bl.twd.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bl.twd.utils.MathHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BubbleDrawable extends GradientDrawable {

    /**
     * Kept only in source; it declares no allowed values, so nothing checks gravity arguments at
     * compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gravity {
    }
    /**
     * Bubble gravity
     */
    public static final int GRAVITY_LEFT = 3;
    /**
     * These match android.view.Gravity LEFT, RIGHT, TOP and BOTTOM; onBoundsChange and setPadding
     * treat any other value as bottom.
     */
    public static final int GRAVITY_RIGHT = 5;
    public static final int GRAVITY_TOP = 48;
    public static final int GRAVITY_BOTTOM = 80;

    /**
     * Rounding distance at the arrow tip
     */
    private float arrowHeight;
    /**
     * Arrow width; twice the edge gap is used when not positive
     */
    private float arrowWidth;
    /**
     * Depth of the arrow, reserved beside the shape edge on the gravity side
     */
    private float edgeGap;
    /**
     * Distance from the shape's left or top edge to the arrow
     */
    private float arrowOffset;
    /**
     * Corner radius
     */
    private float roundRadius;
    /**
     * Arrow gravity
     */
    private int gravity = GRAVITY_BOTTOM;
    /**
     * Holds the closed arrow triangle and the rounded rectangle together, so one drawPath call
     * fills the whole bubble.
     */
    private Path arrowPath;
    /**
     * Paint used to fill the bubble shape
     */
    private Paint fillPaint;
    /**
     * Padding size
     */
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Stays null until setPadding runs; until then getPadding defers to GradientDrawable.
     */
    private Rect paddingRect;

    /**
     * gapDistance replaces the dp default for edgeGap; arrowWidth stays 0, so the arrow is 2 ×
     * edgeGap wide. At density 2, arrowOffset is 16 + 20 = 36 px.
     */
    public BubbleDrawable(@Gravity int gravity, float gapDistance) {
        this.gravity = gravity;
        this.arrowHeight = dpToPx(2);
        this.edgeGap = dpToPx(5);
        this.roundRadius = dpToPx(8);
        this.arrowOffset = roundRadius + dpToPx(10);
        this.edgeGap = gapDistance;
        initPaint();
    }

    private void initPaint() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.RED);

        arrowPath = new Path();
    }

    /**
     * Starts at (x1,y1), runs along the base to (x2,y2), then toward the tip, stopping short of
     * it. A cubic curve through the tip ends on the tip-to-(x1,y1) edge, and close() returns to
     * (x1,y1), so radius rounds only the tip.
     */
    private void addArrowCorner(Path path,
                                float radius,
                                float x1, float y1,
                                float x2, float y2,
                                float x3, float y3) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        float[] p2 = getMirroredPoint(radius, x2, y2, x3, y3);
        path.lineTo(p2[0], p2[1]);
        float[] p1 = getRotatedPoint(radius, x3, y3, x1, y1);
        path.cubicTo(p2[0], p2[1], x3, y3, p1[0], p1[1]);
        path.close();
    }

    /**
     * Offsets (x1,y1) by amounts MathHelper derives from the angle to (x2,y2) and d;
     * addArrowCorner passes the tip first, so the point sits on the tip's outgoing edge.
     */
    private float[] getRotatedPoint(float d, float x1, float y1, float x2, float y2) {
        double degree = MathHelper.getDegree(x1, y1, x2, y2);
        float x = (float) (x1 + MathHelper.getRightSideFromDegree(degree, d));
        float y = (float) (y1 + MathHelper.getLeftSideFromDegree(degree, d));
        return new float[]{x, y};
    }

    /**
     * Uses the system display density rather than a Context's, and adds 0.5 before truncating so
     * the result rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, so
     * 14.
     */
    private static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Obtain a point, which is obtained from a point (x2 y2 can be understood as anchor point) symmetrical transform
     */
    private float[] getMirroredPoint(float distance, float x1, float y1, float x2, float y2) {
        // Unlike getRotatedPoint, the offsets are subtracted from the second point, stepping back
        // from the anchor toward the first point.
        double degree = MathHelper.getDegree(x1, y1, x2, y2);
        float x = (float) (x2 - MathHelper.getRightSideFromDegree(degree, distance));
        float y = (float) (y2 - MathHelper.getLeftSideFromDegree(degree, distance));
        return new float[]{x, y};
    }

    /**
     * Uniform padding size in all directions
     */
    public void setUniformPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Only stores the value. A width of 0 or less falls back to twice edgeGap in getArrowWidth.
     */
    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
    }

    public float getEdgeGap() {
        return edgeGap;
    }

    public float getArrowOffset() {
        return arrowOffset;
    }

    public int getGravity() {
        return gravity;
    }

    @Override
    public void draw(Canvas canvas) {
        // The base gradient is drawn first, so the filled bubble path covers it.
        super.draw(canvas);
        canvas.drawPath(arrowPath, fillPaint);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Returning true tells the view that this drawable supplies padding, including the
        // arrow-side edgeGap added in setPadding.
        if (paddingRect != null) {
            padding.set(paddingRect);
            return true;
        }
        return super.getPadding(padding);
    }

    public void setEdgeGap(float edgeGap) {
        this.edgeGap = edgeGap;
        invalidateSelf();
    }

    /**
     * The sum is truncated to an int: offset 30.6 and width 15 give 38.1, returned as 38.
     */
    public float getArrowCenter() {
        return (int) (getArrowOffset() + getArrowWidth() / 2);
    }

    /**
     * Quick apply to a view when the gravity changes
     */
    public void applyTo(@Gravity int gravity, View targetView) {
        // Compare before setGravity overwrites the field; the view is re-attached only when the
        // gravity really changes.
        boolean changed = gravity != this.gravity;
        setGravity(gravity);
        if (changed && null != targetView) {
            // An ImageView that already shows an image gets this as its image; any other view gets
            // it as its background.
            if (targetView instanceof ImageView && null != ((ImageView) targetView).getDrawable()) {
                ((ImageView) targetView).setImageDrawable(this);
            } else {
                targetView.setBackground(this);
            }
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int w = bounds.width();
        int h = bounds.height();
        float aw = getArrowWidth();
        float hAw = aw / 2;  // half of the arrow width
        // The starting values are for bottom gravity. With bounds 0,0,200,100, edgeGap 10, offset
        // 30 and aw 20: base (30,90)-(50,90), tip (40,100), rectangle 0,0,200,90.
        float startX = bounds.left + arrowOffset;
        float startY = bounds.top + h - edgeGap;
        // arrow anchor points: (x1, y1) and (x2, y2) on the shape edge, (x3, y3) at the tip
        float x1 = startX, y1 = startY, x2 = startX + aw, y2 = startY, x3 = startX + hAw, y3 = startY + edgeGap;
        // rounded rect bounds
        float rectLeft = bounds.left, rectTop = bounds.top, width = w, height = h - edgeGap;
        // Each case moves the arrow to its side and shrinks the rectangle by edgeGap there; the
        // default keeps the bottom layout.
        switch (gravity) {
            case GRAVITY_TOP: {
                startX = bounds.left + arrowOffset;
                startY = bounds.top + edgeGap;
                x1 = startX;
                y1 = startY;
                x2 = startX + aw;
                y2 = startY;
                x3 = startX + hAw;
                y3 = startY - edgeGap;
                rectLeft = bounds.left;
                rectTop = bounds.top + edgeGap;
                width = w;
                height = h - edgeGap;
                break;
            }
            case GRAVITY_LEFT: {
                startX = bounds.left + edgeGap;
                startY = bounds.top + arrowOffset;
                x1 = startX;
                y1 = startY;
                x2 = startX;
                y2 = startY + aw;
                x3 = startX - edgeGap;
                y3 = startY + hAw;
                rectLeft = bounds.left + edgeGap;
                rectTop = bounds.top;
                width = w - edgeGap;
                height = h;
                break;
            }
            case GRAVITY_RIGHT: {
                startX = bounds.left + w - edgeGap;
                startY = bounds.top + arrowOffset;
                x1 = startX;
                y1 = startY;
                x2 = startX;
                y2 = startY + aw;
                x3 = startX + edgeGap;
                y3 = startY + hAw;
                rectLeft = bounds.left;
                rectTop = bounds.top;
                width = w - edgeGap;
                height = h;
                break;
            }
            default: {
                break;
            }
        }
        // Without the reset, every bounds change would add another arrow and rectangle to the
        // path.
        arrowPath.reset();
        addArrowCorner(arrowPath, arrowHeight, x1, y1, x2, y2, x3, y3);
        // RectF takes right and bottom, so width and height are added to the left and top origin.
        RectF rectF = new RectF(rectLeft, rectTop, width + rectLeft, height + rectTop);
        arrowPath.addRoundRect(rectF, roundRadius, roundRadius, Path.Direction.CW);
    }

    public float getArrowWidth() {
        // With edgeGap 10 and no width set, the arrow is 20 wide.
        return arrowWidth <= 0 ? getEdgeGap() * 2 : arrowWidth;
    }

    @Override
    public void setColor(int argb) {
        // fillPaint is created only in initPaint, so a call made before the constructor finishes
        // finds it null. super.setColor is not called, so this changes only the bubble, not the
        // base gradient.
        if (null != fillPaint) {
            fillPaint.setColor(argb);
        }
        invalidateSelf();
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only stores the radius; the rectangle picks it up the next time onBoundsChange rebuilds
        // the path.
        roundRadius = radius;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The raw values are kept so setGravity can move the extra edgeGap to the new side.
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        if (paddingRect == null) {
            paddingRect = new Rect();
        }
        // The compound += narrows the sum back to int: left 8 plus edgeGap 10.7 becomes 18.
        switch (gravity) {
            case GRAVITY_LEFT: {
                left += edgeGap;
                break;
            }
            case GRAVITY_TOP: {
                top += edgeGap;
                break;
            }
            case GRAVITY_RIGHT: {
                right += edgeGap;
                break;
            }
            default: {
                bottom += edgeGap;
                break;
            }
        }
        paddingRect.set(left, top, right, bottom);
        invalidateSelf();
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public void setArrowOffset(float arrowOffset) {
        this.arrowOffset = arrowOffset;
        invalidateSelf();
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidateSelf();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setGravity(@Gravity int gravity) {
        this.gravity = gravity;
        // Re-applies the stored padding so edgeGap moves to the new arrow side.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        invalidateSelf();
    }
}
