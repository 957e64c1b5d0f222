/*
 * A view that paints a horizontal two-color linear gradient, optionally as an outline, with a
 * uniform or per-corner rounded shape, an optional bitmap at the left padding and one line of
 * text. Its settings come from gradientView styled attributes or from setters. The constructor
 * reads the attributes and measures the initial text into textBounds. onMeasure sizes the view
 * from the image size plus textBounds when the size is not exact and stores width and height,
 * which onDraw uses for every shape. With press feedback on, onTouchEvent saves the current colors
 * on down and swaps in the pressed colors. It restores them on up, or 300 ms after the last move
 * through restoreRunnable on the shared handler. setContentColor, setStartColor, setEndColor,
 * setContentMarginLeft and setImage only store values, so the change shows on the next draw or
 * layout.
 */
package com.bl.baseutils.widget;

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

import com.bl.twd.R;
import com.bl.baseutils.timeutil.DensityUtils;

public class GradientView extends View {

    /**
     * Kept for decoding images in setImage and for converting the stroke width from dp in onDraw.
     */
    Context context;
    //描边颜色   宽高  渐变色  中间渐变色
    int strokeColor, width, height, startColor, endColor, centerColor, strokeWidth;

    //按下的颜色  备份
    int pressStartColor, pressEndColor, pressTextColor, backupStrokeColor, backupStartColor, backupEndColor, backupContentColor;

    //是否要按下效果
    boolean showPress = false;

    Rect bounds;

    /**
     * Created on the constructing thread; restoreRunnable is posted and removed only through this
     * handler.
     */
    Handler handler = new Handler();

    /**
     * Restores the colors saved on ACTION_DOWN. It leaves the backup fields untouched, so a later
     * ACTION_UP restores the same values again.
     */
    Runnable restoreRunnable = new Runnable() {
        @Override
        public void run() {
            strokeColor = backupStrokeColor;
            startColor = backupStartColor;
            endColor = backupEndColor;

            contentColor = backupContentColor;

            invalidate();
        }
    };

    //这里要画 图标 及文字
    //文字  内容是或者图标
    int contentGravity, contentColor, contentSize, contentMarginLeft;
    Bitmap image;
    int imageWidth;
    int imageHeight;
    /**
     * Null means onDraw stops after the background and image.
     */
    String text;
    Paint paint;
    /**
     * The text's bounding box at contentSize. onMeasure reads it for non-exact sizes, so it must
     * be updated whenever the text changes.
     */
    Rect textBounds;

    //圆角半径 左上 右上 右下 左下
    int radius, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;

    public GradientView(Context context) {
        this(context, null);
    }

    /**
     * Decodes at the resource's own size; onDraw scales the bitmap into width×height.
     */
    public void setImage(int imgId, int width, int height) {
        image = BitmapFactory.decodeResource(context.getResources(), imgId);
        imageWidth = width;
        imageHeight = height;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);

        // Rebuilt on every draw from the current start and end colors, so press color swaps show
        // after invalidate. The gradient runs left to right along the vertical middle, and CLAMP
        // holds the end colors beyond it.
        LinearGradient mShader = new LinearGradient(0, height / 2, width, height / 2, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(mShader);

        // A nonzero stroke color switches the paint to outline drawing. Otherwise the paint keeps
        // FILL, because the end of each draw sets FILL again.
        if (strokeColor != 0) {
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(DensityUtils.dp2px(context, strokeWidth));
        }

        //画圆角背景
        if (leftBottomRadius != 0 || leftTopRadius != 0 || rightBottomRadius != 0 || rightTopRadius != 0) {
            Path mPath = new Path();
            mPath.moveTo(leftTopRadius, 0);
            mPath.lineTo(width - rightTopRadius, 0);
            mPath.quadTo(width, 0, width, rightTopRadius);
            mPath.lineTo(width, height - rightBottomRadius);
            mPath.quadTo(width, height, width - rightBottomRadius, height);
            mPath.lineTo(leftBottomRadius, height);
            mPath.quadTo(0, height, 0, height - leftBottomRadius);
            mPath.lineTo(0, leftTopRadius);
            mPath.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(mPath);
            canvas.drawPath(mPath,paint);
        } else {
            // The uniform radius, 5 dp by default, applies to a rect inset 2.5 px on every side. A
            // 200×80 view draws from (2.5,2.5) to (197.5,77.5).
            RectF rect = new RectF(2.5f, 2.5f, width - 2.5f, height - 2.5f);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        //画图片
        if (image != null) {
            RectF rectF = new RectF();
            // The image is vertically centered just inside the left padding: with height 80 and
            // imageHeight 40, it spans y=20 to 60.
            rectF.set(getPaddingLeft(), height / 2 - imageHeight / 2, getPaddingLeft() + imageWidth, height / 2 + imageHeight / 2);
            canvas.drawBitmap(image, null, rectF, paint);
        }

        //画文字
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(contentColor);
        paint.setTextSize(contentSize);
        paint.setFakeBoldText(false);
        if (text == null) return;

        // Gravity 0 places the text after the image, the margin and the left padding. The baseline
        // centers the font box: with height 80, top -20 and bottom 5, (80-5-20)/2 = 27, and 27+20
        // gives 47.
        if (contentGravity == 0) {
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetricsInt fontMetricInt = paint.getFontMetricsInt();
            int baseline = (height - fontMetricInt.bottom + fontMetricInt.top) / 2 - fontMetricInt.top;
            canvas.drawText(text, imageWidth + contentMarginLeft + getPaddingLeft(), baseline, paint);
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            int baseline = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2f);
            canvas.drawText(text, canvas.getWidth() / 2, baseline, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass sets a measured size first; the lines below then replace it with the
        // stored width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int modeW = MeasureSpec.getMode(widthMeasureSpec);

        int sizeW = MeasureSpec.getSize(widthMeasureSpec);
        if (modeW == MeasureSpec.EXACTLY) {
            width = sizeW;
        } else {
            int tw = imageWidth;
            tw += textBounds.width();
            if (modeW == MeasureSpec.AT_MOST) {
                // AT_MOST width is image plus text width plus both paddings plus margin. For
                // example, 40 + 120 + 10 + 10 + 8 gives 188.
                width = tw +getPaddingLeft()+getPaddingRight()+ contentMarginLeft;
            }
        }

        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int sizeH = MeasureSpec.getSize(heightMeasureSpec);
        if (modeH == MeasureSpec.EXACTLY) {
            height = sizeH;
        } else {
            int th = getPaddingTop()+getPaddingBottom()+imageHeight;
            th += textBounds.height();
            // The height sums the paddings, image height and text height. AT_MOST caps it at the
            // available size, so 120 becomes 100 when 100 is available.
            height = modeH == MeasureSpec.AT_MOST ? Math.min(th, sizeH) : th;
        }

        // width and height persist in fields because onDraw builds every shape from them.
        setMeasuredDimension(width, height);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for each event keeps the gesture coming here, so up and move arrive and
        // the click fires on up.
        if (showPress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (showPress) {
                        // The current colors are saved before the pressed ones are applied.
                        // Clearing the stroke makes the pressed state a filled shape.
                        backupStrokeColor = strokeColor;
                        backupStartColor = startColor;
                        backupEndColor = endColor;

                        backupContentColor = contentColor;

                        strokeColor = 0;
                        startColor = pressStartColor;
                        endColor = pressEndColor;

                        contentColor = pressTextColor;

                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    performClick();
                    if (showPress) {
                        // Any pending delayed restore is dropped because the colors are restored
                        // right away.
                        handler.removeCallbacks(restoreRunnable);
                        strokeColor = backupStrokeColor;
                        startColor = backupStartColor;
                        endColor = backupEndColor;

                        contentColor = backupContentColor;

                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (showPress) {
                        handler.removeCallbacks(restoreRunnable);
                        // Each move reschedules the restore, so the normal colors come back 300 ms
                        // after the last move even while the finger stays down.
                        handler.postDelayed(restoreRunnable, 300);
                    }
                    break;
            }
            return true;
        } else {
            // View's own handling takes the touch only when clickable and clicks on release.
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Equal start and end colors give a solid fill, and the stroke is removed so it is filled
     * rather than outlined.
     */
    public void setBgColor(int color) {
        strokeColor = 0;
        startColor = color;
        endColor = color;
        invalidate();
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentMarginLeft(int left) {
        this.contentMarginLeft = left;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    /**
     * The gradient colors are set to the stroke color as well, so the outline is drawn in that one
     * color.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        startColor = strokeColor;
        endColor = strokeColor;
        invalidate();
    }

    /**
     * Null or empty content is ignored and the previous text is kept. New text is measured at the
     * current text size, then layout is requested because onMeasure depends on textBounds.
     */
    public void setText(String content) {
        if (!TextUtils.isEmpty(content)) {
            text = content;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            requestLayout();
            invalidate();
        }
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.gradientView);
        if (array != null) {
            strokeColor = array.getColor(R.styleable.gradientView_strokeColor, 0);
            strokeWidth = array.getColor(R.styleable.gradientView_strokeSize, 1);
            startColor = array.getColor(R.styleable.gradientView_startColor, 0);
            centerColor = array.getColor(R.styleable.gradientView_centerColor, 0);
            endColor = array.getColor(R.styleable.gradientView_endColor, 0);
            showPress = array.getBoolean(R.styleable.gradientView_isShowPress, false);
            //按下的渐变色
            pressTextColor = array.getColor(R.styleable.gradientView_pressTextColor, 0);
            pressStartColor = array.getColor(R.styleable.gradientView_pressStartColor, 0);
            pressEndColor = array.getColor(R.styleable.gradientView_pressEndColor, 0);

            contentGravity = array.getInteger(R.styleable.gradientView_content_gravity, 0);
            int imageResource = array.getResourceId(R.styleable.gradientView_image, 0);
            image = BitmapFactory.decodeResource(getResources(), imageResource);
            // Image width and height come from the image_widget and image_height attributes, with 0 as the default.
            imageWidth = array.getDimensionPixelSize(R.styleable.gradientView_image_widget, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

            imageHeight = array.getDimensionPixelSize(R.styleable.gradientView_image_height, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

            //圆角
            radius = array.getDimensionPixelSize(R.styleable.gradientView_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            leftTopRadius = array.getDimensionPixelSize(R.styleable.gradientView_left_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightTopRadius = array.getDimensionPixelSize(R.styleable.gradientView_right_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightBottomRadius = array.getDimensionPixelSize(R.styleable.gradientView_right_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            leftBottomRadius = array.getDimensionPixelSize(R.styleable.gradientView_left_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

            //文字内容
            contentSize = array.getDimensionPixelSize(R.styleable.gradientView_contentSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()));
            contentMarginLeft = array.getDimensionPixelSize(R.styleable.gradientView_contentMarginLeft, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            contentColor = array.getColor(R.styleable.gradientView_contentColor, 0);
            text = array.getString(R.styleable.gradientView_contents);

            array.recycle();
        }

        // When no bitmap was decoded, the image size is zeroed so measuring and text placement
        // leave no room for it.
        if (image == null) {
            imageWidth = 0;
            imageHeight = 0;
        }

        paint = new Paint();
        textBounds = new Rect();
        // The text size is set before measuring so textBounds match what onDraw draws.
        paint.setTextSize(contentSize);
        // no text attribute given: bounds stay empty until setText is called
        if (text != null) {
            paint.getTextBounds(text, 0, text.length(), textBounds);
        }
    }
}
