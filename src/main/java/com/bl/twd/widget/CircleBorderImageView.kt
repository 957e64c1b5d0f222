/*
 * Draws the view's drawable clipped to a circle or a rounded rectangle with an optional stroke
 * border. If the shape type is none or the drawable cannot become a bitmap, it falls back to
 * normal ImageView drawing. Styled attributes read once in init fix the shape and corner radius,
 * while the border color and width can change later through setters that invalidate. Each onDraw
 * converts the drawable, then reuses or rebuilds a BitmapShader and scales it into the area inside
 * the border. It strokes the border, shifts the canvas by the border width and fills the shape
 * with the shader.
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
import kotlin.math.min

class CircleBorderImageView (context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    private val type: Int
    private var borderColor: Int
    private var borderWidth: Int
    private val rectRoundRadius: Int

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapRect = RectF()
    private val borderRect = RectF()

    /**
     * Holds the bitmap the current shader was built from, so the shader is rebuilt only when the
     * drawable's bitmap differs.
     */
    private var rawBitmap: Bitmap? = null
    private var shader: BitmapShader? = null
    /**
     * Reused across draws, and setScale replaces its previous contents each time.
     */
    private val matrix = Matrix()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        type = a.getInt(R.styleable.CircleImageView_civ_type, DEFAULT_TYPE)
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, DEFAULT_BORDER_COLOR)
        // Both defaults are given in dp and converted with dip2px, so a default of 0 stays 0 px.
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, dip2px(DEFAULT_BORDER_WIDTH))
        rectRoundRadius = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_rect_round_radius, dip2px(DEFAULT_RECT_ROUND_RADIUS))
        a.recycle()
    }

    // Only BitmapDrawable and ColorDrawable are converted; any other drawable yields null
    private fun getBitmap(drawable: Drawable?): Bitmap? {
        // For a ColorDrawable the bitmap size comes from its bounds, and Bitmap.createBitmap
        // throws when either side is zero or less.
        return when {
            drawable == null -> null
            drawable is BitmapDrawable -> drawable.bitmap
            drawable is ColorDrawable -> {
                val bitmap = Bitmap.createBitmap(
                    drawable.bounds.right - drawable.bounds.left, drawable.bounds.bottom - drawable.bounds.top, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.drawARGB(
                    Color.alpha(drawable.color), Color.red(drawable.color),
                    Color.green(drawable.color), Color.blue(drawable.color)
                )
                bitmap
            }
            else -> null
        }
    }

    private fun dip2px(dipValue: Int): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 rounds positive values to the nearest pixel, for example 4 dp at density 2.75
        // gives 11.5, which truncates to 11.
        return (dipValue * scale + 0.5f).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = getBitmap(drawable)
        if (bitmap != null && type != TYPE_NONE) {

            val viewWidth = width
            val viewHeight = height
            val viewMinSize = min(viewWidth, viewHeight)
            // Circle mode uses a square of the shorter side anchored at the top-left, so a 200x120
            // view draws in the 120x120 square at the origin.
            val bitmapWidth =  if (type == TYPE_CIRCLE) viewMinSize.toFloat() else viewWidth.toFloat()
            val bitmapHeight =  if (type == TYPE_CIRCLE) viewMinSize.toFloat() else viewHeight.toFloat()
            val borderHalfWidth = borderWidth / 2f
            val borderDoubleWidth = (borderWidth * 2).toFloat()
            if (shader == null ||  bitmap !=  rawBitmap) {
                rawBitmap = bitmap
                shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            shader?.let {
                // For example, a 100 px circle with a 5 px border and a 50x50 bitmap scales by
                // (100 - 10) / 50 = 1.8, filling a 90 px square.
                matrix.setScale((bitmapWidth - borderDoubleWidth) / bitmap.width, (bitmapHeight - borderDoubleWidth) / bitmap.height)  //这里计算到的是在图片放大之后的borderWidth, 实际显示的是放大后的一半
                it.setLocalMatrix(matrix)
            }
            bitmapPaint.shader = shader
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = borderWidth.toFloat()
            // A stroke width of 0 would draw a hairline, so a zero border is made transparent
            // instead.
            borderPaint.color = if (borderWidth > 0) borderColor else Color.TRANSPARENT

            if (type == TYPE_CIRCLE) {
                val halfViewMinSize = viewMinSize / 2f
                // The stroke is centered on the radius, so with 100 px and a 10 px border the
                // radius is 45 and the stroke spans 40 to 50.
                canvas.drawCircle(halfViewMinSize, halfViewMinSize, halfViewMinSize - borderHalfWidth, borderPaint)  //同理, 绘制的是从边框中间到imageView边缘的线, 宽度为一半的borderWidth
                canvas.translate(borderWidth.toFloat(), borderWidth.toFloat())
                // After the translate, a center of halfViewMinSize - borderWidth lands on the view
                // center, and the radius meets the stroke's inner edge.
                canvas.drawCircle(halfViewMinSize - borderWidth, halfViewMinSize - borderWidth, halfViewMinSize - borderWidth, bitmapPaint)  //同理, 绘制的是从边框中间到图片矩形边缘到的线, 宽度是一半的边框
            }
            else if (type == TYPE_ROUNDED_RECT) {
                bitmapRect.set(borderHalfWidth, borderHalfWidth, bitmapWidth - borderHalfWidth, bitmapHeight - borderHalfWidth)  //这里的思路同circle一样
                // This rectangle is in translated coordinates, so it covers borderWidth to size -
                // borderWidth in view coordinates.
                borderRect.set(0f, 0f, bitmapWidth - borderDoubleWidth, bitmapHeight - borderDoubleWidth)

                // The corner radii shrink with the border so that the fill follows the stroke's
                // inner curve, for example radius 12 and border 4 give 10 and 8, with a minimum of
                // 0.
                val ratio = Math.max(rectRoundRadius - borderHalfWidth, 0f)
                val ratio2 = Math.max((rectRoundRadius - borderWidth).toFloat(), 0f)
                canvas.drawRoundRect(bitmapRect, ratio, ratio, borderPaint)
                canvas.translate(borderWidth.toFloat(), borderWidth.toFloat())
                canvas.drawRoundRect(borderRect, ratio2, ratio2, bitmapPaint)
            }
        }
        else {
            // Used for TYPE_NONE and for drawables that getBitmap cannot convert.
            super.onDraw(canvas)
        }
    }

    fun setBorderColor(borderColor: Int) {
        this.borderColor = borderColor
        invalidate()
    }

    /**
     * The new width also changes the shader scale and the insets on the next draw.
     */
    fun setBorderWidth(borderWidth: Int) {
        this.borderWidth = borderWidth
        invalidate()
    }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_CIRCLE = 1
        const val TYPE_ROUNDED_RECT = 2

        private const val DEFAULT_TYPE = TYPE_NONE
        private val DEFAULT_BORDER_COLOR = Color.TRANSPARENT
        private const val DEFAULT_BORDER_WIDTH = 0
        private const val DEFAULT_RECT_ROUND_RADIUS = 0
    }
}
