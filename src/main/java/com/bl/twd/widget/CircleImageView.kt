/*
 * Draws the view's drawable clipped to a circle or a rounded rectangle with an optional stroked
 * border, or falls back to normal image drawing. The init block reads the shape type, border
 * color, border width and corner radius from styled attributes once. onDraw turns the current
 * drawable into a bitmap, wraps it in a cached BitmapShader scaled to the view, then paints the
 * border and the shaded shape. The two setters change the border and invalidate, so the next
 * onDraw uses the new values.
 */
package com.bl.twd.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bl.twd.R

class CircleImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    /**
     * Reused across draws and rebuilt only when the bitmap from getBitmap is a different object
     * from mRawBitmap.
     */
    private var mShader: BitmapShader? = null

    /**
     * Fixed at construction; there is no setter. A value other than the three TYPE_ constants sets
     * up the paints in onDraw but draws nothing.
     */
    private val mType: Int

    private var mRawBitmap: Bitmap? = null

    private val mPaintBitmap = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mBorderColor: Int

    private var mBorderWidth: Int


    private val mPaintBorder = Paint(Paint.ANTI_ALIAS_FLAG);

    private val mRectRoundRadius: Int


    private val mRectBitmap = RectF()

    private val mRectBorder = RectF()

    private val mMatrix = Matrix()



    private fun dip2px(dipVal: Int): Int {
        val scale: Float = resources.displayMetrics.density
        // Adds 0.5 before truncating, which rounds to the nearest pixel; for example, 3 dip at
        // density 2.75 gives 8.25 + 0.5 = 8.75, truncated to 8.
        return (dipVal * scale + 0.5f).toInt()
    }


    /**
     * 获取image对象的原始bitmap
     */
    private fun getBitmap(drawable: Drawable?): Bitmap? {
        var bitmap: Bitmap? = null
        if (drawable == null) {
            return null
        }


        // Any other drawable kind returns null, which makes onDraw fall back to the superclass
        // drawing.
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else if (drawable is ColorDrawable) {
            // Fill a bitmap of the drawable's bounds with its color
            val color = drawable.color
            val width = drawable.bounds.right - drawable.bounds.left
            val height = drawable.bounds.bottom - drawable.bounds.top
            // The bounds must be non-empty, because createBitmap throws for a zero width or
            // height. A new bitmap is made on each call, so a ColorDrawable never matches
            // mRawBitmap and the shader is rebuilt on every draw.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawARGB(
                Color.alpha(color),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }


        return bitmap
    }


    override fun onDraw(canvas: Canvas) {

        val bitmap = getBitmap(drawable)
        if (bitmap == null || mType == TYPE_NONE) {
            super.onDraw(canvas)
            return
        }

        val width = width
        val height = height
        val min = Math.min(width, height)
        // A circle uses the shorter side for both extents; otherwise the full width and height are
        // used. For example, a 200x100 view gives 100/100 as a circle and 200/100 as a rounded
        // rectangle.
        val radius = if (mType == TYPE_CIRCLE) min.toFloat() else width.toFloat()
        val radius2 = if (mType == TYPE_CIRCLE) min.toFloat() else height.toFloat()


        val borderRadius = mBorderWidth / 2f
        // Twice the border width, the inset subtracted from each extent when the bitmap is scaled.
        val viewDiameter = (mBorderWidth * 2).toFloat()
        if (mShader == null || bitmap != mRawBitmap) {
            mRawBitmap = bitmap
            mShader = BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        }

        val shader = mShader
        if (shader != null) {
            // Scales the bitmap to the extent minus the border on both sides; for example, a 100px
            // circle with a 4px border and a 50px bitmap gives (100 - 8) / 50 = 1.84.
            mMatrix.setScale(
                (radius - viewDiameter) / bitmap.width,
                (radius2 - viewDiameter) / bitmap.height
            )
            shader.setLocalMatrix(mMatrix)
        }
        mPaintBitmap.shader = mShader

        // Border
        mPaintBorder.style = Paint.Style.STROKE;
        mPaintBorder.strokeWidth = mBorderWidth.toFloat()
        mPaintBorder.color = if (mBorderWidth > 0) mBorderColor else Color.TRANSPARENT;

        if (mType == TYPE_CIRCLE) {
            val cicleMain = (min / 2f)
            // The stroke is centered on the path, so shrinking the radius by half the stroke width
            // keeps the border inside the view.
            canvas.drawCircle(cicleMain, cicleMain, cicleMain - borderRadius, mPaintBorder)

            // Moves the origin by the border width so the shader, which starts at the origin,
            // lines up with the inner shape; the circle's center and radius are reduced by the
            // same amount.
            canvas.translate(mBorderWidth.toFloat(), mBorderWidth.toFloat())
            canvas.drawCircle(
                cicleMain - mBorderWidth,
                cicleMain - mBorderWidth,
                cicleMain - mBorderWidth,
                mPaintBitmap
            )
        } else if (mType == TYPE_ROUNDED_RECT) {
            mRectBitmap.set(
                borderRadius,
                borderRadius,
                radius - borderRadius,
                radius2 - borderRadius
            );
            mRectBorder.set(0f, 0f, radius - viewDiameter, radius2 - viewDiameter)
            // The border corner is reduced by half the border width and the image corner by the
            // full width, each floored at zero; for example, radius 10 with a 4px border gives 8
            // and 6.
            val rx = if (mRectRoundRadius - borderRadius > 0) mRectRoundRadius - borderRadius else 0f
            val ry = if (mRectRoundRadius - mBorderWidth > 0) (mRectRoundRadius - mBorderWidth).toFloat() else 0f
            canvas.drawRoundRect(mRectBitmap, rx, rx, mPaintBorder)
            canvas.translate(mBorderWidth.toFloat(), mBorderWidth.toFloat())
            canvas.drawRoundRect(mRectBorder, ry, ry, mPaintBitmap)
        }
    }

    fun setBorderColor(color: Int) {
        mBorderColor = color
        invalidate()
    }

    /**
     * The width is in pixels, not dip, and is used both for the stroke and for the inset.
     */
    fun setBorderWidth(borderWidth: Int) {
        mBorderWidth = borderWidth
        invalidate()
    }


    companion object {
        private val DEFAULT_BORDER_WIDTH = 0
        private val DEFAULT_BORDER_COLOR = Color.TRANSPARENT

        val TYPE_NONE = 0
        val TYPE_CIRCLE = 1
        val TYPE_ROUNDED_RECT = 2
        private val DEFAULT_TYPE =
            TYPE_NONE

        private val DEFAULT_RECT_ROUND_RADIUS = 0
    }


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        // The styled-attribute indices are 2 for the type, 0 for the color, 1 for the width and 3
        // for the corner radius; the defaults are none, transparent, 0 and 0.
        mType = typedArray.getInt(2, DEFAULT_TYPE);
        mBorderColor = typedArray.getColor(
            0,
            DEFAULT_BORDER_COLOR
        )
        mBorderWidth = typedArray.getDimensionPixelSize(
            1,
            dip2px(DEFAULT_BORDER_WIDTH)
        )
        mRectRoundRadius = typedArray.getDimensionPixelSize(
            3,
            dip2px(DEFAULT_RECT_ROUND_RADIUS)
        )

        // The TypedArray must not be read after it is recycled.
        typedArray.recycle()
    }


}
