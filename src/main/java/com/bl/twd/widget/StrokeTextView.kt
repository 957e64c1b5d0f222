/*
 * Draws an outline around a text view's glyphs by drawing each laid-out line again with a stroke
 * paint before super.onDraw paints the filled text on top. The stroke width scales with the text
 * size and is recomputed on every draw. The two setters only store a value and request a redraw.
 */
package com.bl.twd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokePaint: Paint = Paint()
    private var strokeColor: Int = Color.BLACK
    private var strokeScale: Float = 0.1f

    init {
        // 初始化画笔
        strokePaint.apply {
            isAntiAlias = true // 开启抗锯齿
            style = Paint.Style.STROKE // 设置为空心描边
            textAlign = Paint.Align.LEFT // 对齐方式
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 获取当前TextView的文字颜色
        val currentTextColor = currentTextColor
        // Stroke width follows text size, e.g. 40 px text at scale 0.1 gives a 4 px stroke;
        // nothing is outlined when the width is 0 or less, or when the stroke colour equals the
        // text colour.
        val strokeWidth = textSize * strokeScale
        if (strokeColor != currentTextColor && strokeWidth > 0) {
            // 设置描边画笔的属性，与TextView的文本绘制一致
            strokePaint.textSize = textSize
            strokePaint.typeface = typeface
            strokePaint.strokeWidth = strokeWidth
            strokePaint.color = strokeColor
            strokePaint.style = Paint.Style.STROKE

            // 绘制描边文本
            layout?.let { textLayout ->
                val yOffset = baseline - textLayout.getLineBaseline(0)
                // yOffset shifts layout baselines onto the view's own baseline, so the outline
                // lines up with the text super.onDraw draws.
                for (line in 0 until textLayout.lineCount) {
                    canvas.drawText(
                        textLayout.text,
                        textLayout.getLineStart(line),
                        textLayout.getLineEnd(line),
                        compoundPaddingLeft + textLayout.getLineLeft(line),
                        (yOffset + textLayout.getLineBaseline(line)).toFloat(),
                        strokePaint
                    )
                }
            }
        }
        super.onDraw(canvas)
    }

    /**
     * 设置描边颜色
     * @param color 描边颜色
     */
    fun setStrokeColor(color: Int) {
        this.strokeColor = color
        invalidate()
    }

    /**
     * 设置描边宽度与字体大小的比例
     * @param scale 描边比例
     */
    fun setStrokeScale(scale: Float) {
        this.strokeScale = scale
        invalidate()
    }
}
