/*
 * Custom View that paints a horizontal linear-gradient background, optionally as an outline, an
 * optional bitmap at the left padding, and one line of text, all configured from gradientView
 * styleable attributes. The constructor reads the attributes and measures the text bounds.
 * onMeasure derives the width and height fields from image size, text bounds, padding and margin,
 * and onDraw reads those fields rather than the view's own size. With isShowPress set,
 * onTouchEvent swaps in press colors on down and restores the saved normal colors on up, or 300 ms
 * after the last move via pressRunnable.
 */
package com.fenvero.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvero.common.R;
import com.fenvero.common.util.ScreenUtils;

/**
 * desc = "" custom start color、center color、endColor
 */
public class GradientView extends View {
    /**
     * Colors are ARGB ints; a strokeColor of 0 means onDraw leaves the paint in its default fill
     * style.
     */
    int strokeColor, strokeSize, startColor, centerColor, endColor;
    Paint paint;
    Context context;
    boolean showPress = false;
    /**
     * Colors saved on ACTION_DOWN so that ACTION_UP or pressRunnable can put them back.
     */
    int normalStrokeColor, normalStartColor, normalEndColor, normalContentColor;

    int pressTextColor, pressStartColor, pressEndColor;

    /**
     * Bound to the thread that constructs the view, where pressRunnable later runs.
     */
    Handler handler = new Handler();

    /**
     * If all four corner radii are 0, onDraw uses the uniform radius; otherwise it builds a
     * per-corner path.
     */
    int radius, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius, contentSize, contentMarginLeft, contentColor;

    String text;
    Rect bounds;
    Rect textBounds;
    Bitmap image;
    int imageWidth, imageHeight;
    /**
     * Set only in onMeasure and used throughout onDraw.
     */
    int width, height;
    /**
     * 0： left  其他：center
     */
    int contentGravity = 0;

    public GradientView(Context context) {
        this(context, null);
    }

    /**
     * 设置左侧图
     */
    public void setImage(int resImg, int width, int height) {
        // Nothing requests layout or redraw here, so the new bitmap and size show only on the next
        // measure and draw.
        image = BitmapFactory.decodeResource(context.getResources(), resImg);
        this.imageWidth = width;
        this.imageHeight = height;
    }

    public String getText() {
        return text;
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.gradientView);
        if (typedArray != null) {
            strokeColor = typedArray.getColor(R.styleable.gradientView_strokeColor, 0);
            strokeSize = typedArray.getColor(R.styleable.gradientView_strokeSize, 1);
            startColor = typedArray.getColor(R.styleable.gradientView_startColor, 0);
            centerColor = typedArray.getColor(R.styleable.gradientView_centerColor, 0);
            endColor = typedArray.getColor(R.styleable.gradientView_endColor, 0);
            showPress = typedArray.getBoolean(R.styleable.gradientView_isShowPress, false);
            pressTextColor = typedArray.getColor(R.styleable.gradientView_pressTextColor, 0);
            pressStartColor = typedArray.getColor(R.styleable.gradientView_pressStartColor, 0);
            pressEndColor = typedArray.getColor(R.styleable.gradientView_pressEndColor, 0);
            contentGravity = typedArray.getInteger(R.styleable.gradientView_content_gravity, 0);
            int image_id = typedArray.getResourceId(R.styleable.gradientView_image, 0);
            // When no image attribute is set the id is 0; if decoding yields null, the check after
            // the attribute block zeroes the image size.
            image = BitmapFactory.decodeResource(getResources(), image_id);
            // Image size comes from the image_widget and image_height attributes, 0 when absent.
            imageWidth = typedArray.getDimensionPixelSize(R.styleable.gradientView_image_widget, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            imageHeight = typedArray.getDimensionPixelSize(R.styleable.gradientView_image_height, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            text = typedArray.getString(R.styleable.gradientView_contents);
            // The uniform corner radius defaults to 5dp, converted to pixels.
            radius = typedArray.getDimensionPixelSize(R.styleable.gradientView_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));

            leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_left_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_right_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_right_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_left_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

            // The text size defaults to 16sp, converted to pixels with the current display
            // metrics.
            contentSize = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            contentMarginLeft = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentMarginLeft, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

            contentColor = typedArray.getColor(R.styleable.gradientView_contentColor, 0);

            typedArray.recycle();
        }

        // A missing bitmap then adds nothing to the measured size or to the text's x offset.
        if (image == null) {
            imageWidth = 0;
            imageHeight = 0;
        }

        paint = new Paint();
        textBounds = new Rect();
        paint.setTextSize(contentSize);
        // A layout without the contents attribute falls back to empty text.
        if (text == null) {
            text = "";
        }
        // The bounds are measured at contentSize now, so onMeasure can use them before any draw.
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetricsInt fontMetrics;
        paint.setAntiAlias(true);
        // The gradient runs left to right across the measured width at mid-height; CLAMP repeats
        // the end colors beyond that span.
        LinearGradient linearGradient = new LinearGradient(0, height / 2, width, height / 2, startColor, endColor,
                Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        if (strokeColor != 0) {
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            // strokeSize is treated as dp and converted via ScreenUtils.
            paint.setStrokeWidth(ScreenUtils.dpToPx(context, strokeSize));
        }
        // Insets the uniform rounded rectangle by 2.5 px per side, e.g. a 100x40 view draws from
        // (2.5,2.5) to (97.5,37.5).
        float offset = 2.5f;
        if (leftBottomRadius == 0 && leftTopRadius == 0 && rightBottomRadius == 0 && rightTopRadius == 0) {
            RectF rectF = new RectF(offset, offset, width - offset, height - offset);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        } else {
            // The path runs clockwise from the top edge; each corner is a quadratic curve whose
            // control point is the real corner, so radius r trims r px from both adjoining edges.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // With no save/restore, the clip stays for the rest of onDraw, so the bitmap and text
            // are also cut to the rounded shape.
            canvas.clipPath(path);
            canvas.drawPath(path, paint);
        }

        if (image != null) {
            RectF rectF = new RectF();
            // Centers the image vertically with integer division: height 40 and imageHeight 20
            // give top 10 and bottom 30.
            rectF.set(getPaddingLeft(), height / 2 - imageHeight / 2, getPaddingLeft() + imageWidth, height / 2 + imageHeight / 2);
            canvas.drawBitmap(image, null, rectF, paint);
        }

        // Replaces the gradient and stroke settings with a solid fill so the text draws in
        // contentColor.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(contentColor);
        paint.setTextSize(contentSize);
        paint.setFakeBoldText(false);
        if (contentGravity == 0) {
            int y;
            paint.setTextAlign(Paint.Align.LEFT);
            fontMetrics = paint.getFontMetricsInt();
            // Centers the text box vertically: with height 40, top -30 and bottom 8, (40 - 8 - 30)
            // / 2 = 1, then 1 + 30 gives a baseline of 31, so glyphs span 1 to 39.
            y = (height - fontMetrics.bottom + fontMetrics.top)
                    / 2 - fontMetrics.top;
            // Text starts after the left padding, the image width and the margin.
            canvas.drawText(text, imageWidth + contentMarginLeft + getPaddingLeft(), y, paint);
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            // This branch centers on the canvas size rather than the measured fields; ascent is
            // negative, so subtracting half of descent + ascent lowers the baseline to the middle.
            int baseLine = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2);
            canvas.drawText(text, canvas.getWidth() / 2, baseLine, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width_mode = MeasureSpec.getMode(widthMeasureSpec);
        int width_size = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the parent's size; AT_MOST uses image width + text width + horizontal
        // padding + contentMarginLeft.
        if (width_mode == MeasureSpec.EXACTLY) {
            width = width_size;
        } else {
            int desiredWidth = imageWidth + textBounds.width() ;
            if (width_mode == MeasureSpec.AT_MOST) {
                width = desiredWidth + getPaddingLeft() + getPaddingRight() + contentMarginLeft;
            }
        }

        int height_mode = MeasureSpec.getMode(heightMeasureSpec);
        int height_size = MeasureSpec.getSize(heightMeasureSpec);
        if (height_mode == MeasureSpec.EXACTLY) {
            //具体数值,fill_parent
            height = height_size;
        } else {
            // Image height and text height are added as if stacked, plus vertical padding; AT_MOST
            // then caps the result at the offered size.
            int desiredHeight = getPaddingTop() + getPaddingBottom() + imageHeight + textBounds.height();
            if (height_mode == MeasureSpec.AT_MOST) {
                height = Math.min(desiredHeight, height_size);
            } else {
                height = desiredHeight;
            }
        }

        // These values are the ones onDraw later reads.
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With press effect off, View's own handling takes the touch only when clickable and
        // clicks on release.
        if (showPress) {
            // Returning true for every action keeps the gesture here, so ACTION_UP reaches this
            // switch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Fires the click on every release, wherever the finger is lifted.
                    performClick();
                    if (showPress) {
                        // Cancels any pending restore, since the colors are restored right here.
                        handler.removeCallbacks(pressRunnable);
                        strokeColor = normalStrokeColor;
                        startColor = normalStartColor;
                        endColor = normalEndColor;
                        contentColor = normalContentColor;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    //准备显示FingerPress效果
                    if (showPress) {
                        // Saves the current colors before the press colors overwrite them.
                        normalStrokeColor = strokeColor;
                        normalStartColor = startColor;
                        normalEndColor = endColor;
                        normalContentColor = contentColor;

                        // Setting the stroke color to 0 removes the outline, so the pressed state
                        // draws as a filled gradient.
                        strokeColor = 0;
                        startColor = pressStartColor;
                        endColor = pressEndColor;
                        contentColor = pressTextColor;

                        invalidate();
                    }
                    break;
                // Each move reposts the restore, so normal colors return 300 ms after the last
                // move even while the finger stays down.
                case MotionEvent.ACTION_MOVE:
                    if (showPress) {
                        /**
                         * step 1、remove last Runnable
                         */
                        handler.removeCallbacks(pressRunnable);

                        /**
                         * step 2 、update start time and postDelay
                         */
                        handler.postDelayed(pressRunnable, 300L);
                    }
                    break;
                default:
                    break;

            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }


    /**
     * Restores the colors saved on ACTION_DOWN and redraws.
     */
    Runnable pressRunnable = new Runnable() {
        @Override
        public void run() {
            strokeColor = normalStrokeColor;
            startColor = normalStartColor;
            endColor = normalEndColor;
            contentColor = normalContentColor;
            invalidate();
        }
    };


    /**
     * Equal start and end colors give a flat background, and the stroke is cleared.
     */
    public void setBgColor(int startColor) {
        this.strokeColor = 0;
        this.startColor = startColor;
        this.endColor = startColor;
        this.invalidate();
    }

    /**
     * Without invalidate, the change appears only at the next redraw; the other plain setters
     * below behave the same.
     */
    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentMarginLeft(int contentMarginLeft) {
        this.contentMarginLeft = contentMarginLeft;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    /**
     * The gradient takes the stroke color too, so the outline and fill share one color.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.startColor = strokeColor;
        this.endColor = strokeColor;
        this.invalidate();
    }

    public void setText(String string) {
        // Null or empty input is ignored, so this setter cannot clear the text.
        if (TextUtils.isEmpty(string)) return;
        this.text = string;
        // Bounds are remeasured and layout is requested because onMeasure's width and height
        // depend on the text size.
        paint.getTextBounds(string, 0, text.length(), textBounds);
        requestLayout();
        invalidate();
    }
}
