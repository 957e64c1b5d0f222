package com.bl.twd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view for capturing digital signatures.
 * 
 * Features:
 * - Touch to draw signature with customizable pen color and width
 * - Clear to reset the signature
 * - Undo to remove the last stroke
 * - Returns signature as Bitmap
 */
public class SignatureView extends View {

    /**
     * Template paint; each stroke copies it together with the current pen color and width.
     */
    private Paint paint;
    /**
     * Cache holding every finished stroke, so onDraw doesn't replay the full stroke list on each
     * frame.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    private float lastX, lastY;

    // Drawing state
    private int penColor = Color.BLACK;
    private float penWidth = 5f;

    /**
     * Represents a single stroke (path + paint) for undo functionality
     */
    private static class Stroke {
        /**
         * Own copies of the path and paint, so later pen changes or reuse of the current path
         * leave a saved stroke untouched.
         */
        Path path;
        Paint paint;
    }

    // Store completed strokes for undo functionality
    private List<Stroke> strokes;
    private Path currentPath;
    private Paint currentPaint;

    public SignatureView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the bitmap (contains all completed strokes)
        if (bitmap != null) {
            // The cache is drawn first and the live stroke on top of it.
            canvas.drawBitmap(bitmap, 0, 0, null);
        }

        // Draw the current path being drawn
        if (currentPath != null && currentPaint != null) {
            canvas.drawPath(currentPath, currentPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws for zero sizes, so layouts with no area are skipped. The
        // cache is then rebuilt from the stroke list because the old bitmap is replaced.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawColor(Color.WHITE);
            // Redraw strokes on new bitmap
            redrawStrokes();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent from intercepting touch
                getParent().requestDisallowInterceptTouchEvent(true);
                startStroke(x, y);
                return true;

            case MotionEvent.ACTION_MOVE:
                // A move without a prior down in this view is ignored.
                if (currentPath != null) {
                    extendStroke(x, y);
                }
                return true;

            case MotionEvent.ACTION_UP:
            // A cancel still commits the stroke as if the finger were lifted.
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    finishStroke(x, y);
                }
                // Allow parent to intercept touch again
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Start a new stroke at the given position
     */
    private void startStroke(float x, float y) {
        currentPath = new Path();
        currentPath.moveTo(x, y);

        // Copying the template here means pen changes made mid-stroke don't affect the stroke
        // being drawn.
        currentPaint = new Paint(paint);
        currentPaint.setColor(penColor);
        currentPaint.setStrokeWidth(penWidth);

        lastX = x;
        lastY = y;
    }

    /**
     * Extend the current stroke to a new position
     */
    private void extendStroke(float x, float y) {
        // Use quadratic bezier for smooth curves
        float midX = (lastX + x) / 2;
        float midY = (lastY + y) / 2;

        // Path.isEmpty stays true after only a moveTo, so the first segment is a straight line.
        if (currentPath.isEmpty()) {
            currentPath.lineTo(midX, midY);
        } else {
            currentPath.quadTo(lastX, lastY, midX, midY);
        }

        lastX = x;
        lastY = y;
        invalidate();
    }

    /**
     * Complete the current stroke
     */
    private void finishStroke(float x, float y) {
        if (currentPath != null) {
            // Closes the gap from the last midpoint to the lift position. A tap with no movement
            // still saves a stroke.
            currentPath.quadTo(lastX, lastY, x, y);

            // Save stroke for undo
            Stroke stroke = new Stroke();
            stroke.path = new Path(currentPath);
            stroke.paint = new Paint(currentPaint);
            // A stroke is kept only after the finger lifts, so undo and rendering never see one
            // that is still being drawn.
            strokes.add(stroke);

            // Draw to bitmap
            if (bitmapCanvas != null) {
                bitmapCanvas.drawPath(currentPath, currentPaint);
            }

            currentPath = null;
            currentPaint = null;
            invalidate();
        }
    }

    /**
     * Initialize paint and stroke list
     */
    private void init() {
        // Round joins and caps keep sharp corners and dots out of the handwriting.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(penColor);
        paint.setStrokeWidth(penWidth);

        strokes = new ArrayList<>();

        setBackgroundColor(Color.WHITE);
    }

    /**
     * Clear the signature and reset the view
     */
    public void clear() {
        strokes.clear();
        currentPath = null;
        currentPaint = null;

        if (bitmapCanvas != null) {
            // Clears to transparent, so the white view background shows through, while the cache
            // first created in onSizeChanged was filled white.
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        invalidate();
    }

    /**
     * Check if there is a signature drawn
     * @return true if there is a signature
     */
    public boolean hasSignature() {
        return !strokes.isEmpty();
    }

    /**
     * Get the pen color
     * @return The current pen color
     */
    public int getPenColor() {
        return penColor;
    }

    /**
     * Get the pen width
     * @return The current pen width in pixels
     */
    public float getPenWidth() {
        return penWidth;
    }

    /**
     * Get the signature as a Bitmap
     * @return Bitmap containing the signature on white background,
     *         or null if the view has no size
     */
    public Bitmap getSignatureBitmap() {
        return renderBitmap(Color.WHITE);
    }

    /**
     * Get signature as Bitmap with transparent background
     * @return Bitmap with transparent background containing the signature
     */
    public Bitmap getSignatureBitmapWithTransparentBg() {
        return renderBitmap(Color.TRANSPARENT);
    }

    /**
     * Get the stroke count
     * @return Number of strokes in the signature
     */
    public int getSignatureCount() {
        return strokes.size();
    }

    /**
     * Set the pen color for drawing
     * @param color The pen color to use
     */
    public void setPenColor(int color) {
        // Applies to the next stroke only; saved strokes keep their own paint.
        this.penColor = color;
        paint.setColor(penColor);
    }

    /**
     * Set the pen stroke width
     * @param width The pen width in pixels
     */
    public void setPenWidth(float width) {
        this.penWidth = width;
        paint.setStrokeWidth(penWidth);
    }

    /**
     * Render all strokes to a bitmap with the specified background color
     */
    public Bitmap renderBitmap(int backgroundColor) {
        // Returns null until the view has been laid out with a nonzero size.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }

        Bitmap outputBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        // Strokes are replayed from the list rather than copied from the cache, so the requested
        // background is used.
        canvas.drawColor(backgroundColor);

        // Draw all strokes
        for (Stroke stroke : strokes) {
            if (stroke != null && stroke.path != null && stroke.paint != null) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
        }

        return outputBitmap;
    }

    /**
     * Undo the last stroke
     */
    public void undo() {
        if (!strokes.isEmpty()) {
            // Only the last finished stroke is removed; a stroke that is still being drawn is not
            // affected.
            strokes.remove(strokes.size() - 1);
            redrawStrokes();
            invalidate();
        }
    }

    /**
     * Redraw all strokes to the bitmap
     */
    private void redrawStrokes() {
        if (bitmapCanvas != null && bitmap != null) {
            // The cache is rebuilt from scratch, since individual strokes can't be erased from it.
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (Stroke stroke : strokes) {
                if (stroke != null && stroke.path != null && stroke.paint != null) {
                    bitmapCanvas.drawPath(stroke.path, stroke.paint);
                }
            }
        }
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
