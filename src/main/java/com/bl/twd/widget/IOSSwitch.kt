/*
 * A custom on/off switch drawn entirely on the canvas: a rounded track coloured by state and a
 * white circular knob with a soft shadow. onMeasure fixes the size and derives the knob's travel
 * endpoints. toggle and setChecked flip isOn, then either animate knobPosition between those
 * endpoints or jump straight there. onDraw repaints from isOn and knobPosition, and each state
 * change reports the new value through onCheckedChanged.
 */
package com.bl.twd.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import cn.gravity.android.aop.GravityEngineAutoTrackHelper

class IOSSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 状态
    private var isOn = false
    /**
     * Invoked after each state change, from taps and from setChecked alike; not invoked when
     * setChecked receives the current value.
     */
    var onCheckedChanged: ((isChecked: Boolean) -> Unit)? = null

    // 动画
    private var animator: ValueAnimator? = null

    // 尺寸与位置
    private var radius = 0f
    private var knobRadius = 0f
    /**
     * Current x of the knob centre in pixels; the animator moves it between knobStart and knobEnd,
     * and onDraw reads it.
     */
    private var knobPosition = 0f
    private var knobStart = 0f
    private var knobEnd = 0f

    // 颜色
    private var switchColor = Color.parseColor("#34C759") // Green
    private var switchOffColor = Color.parseColor("#E5E5EA") // Light Gray
    private var knobColor = Color.WHITE
    private var knobShadowColor = Color.argb(50, 0, 0, 0)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 内边距
    private val padding = dp(4f)

    init {
        // 设置阴影 (模拟滑块浮起)
        knobShadowPaint.setShadowLayer(dp(2f), 0f, dp(1f), knobShadowColor)
        // A software layer so the shadow layer set on knobShadowPaint is rendered for the drawn
        // circle.
        setLayerType(LAYER_TYPE_SOFTWARE, knobShadowPaint) // 软件加速以支持阴影

        setOnClickListener {
            toggle()
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Converts dp to pixels with the screen density; e.g. 4f at density 2 gives 8f.
     */
    private fun dp(value: Float): Float {
        return value * resources.displayMetrics.density
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 默认大小 (dp)
        val defaultWidth = dp(50f).toInt()
        val defaultHeight = dp(30f).toInt()

        // 简单测量逻辑，忽略 MeasureSpec 模式，强制设定
        setMeasuredDimension(defaultWidth, defaultHeight)

        // 初始化尺寸
        radius = measuredHeight / 2f
        // At density 2 the view is 100x60 px: radius 30 and knobRadius 30-8=22, and the knob
        // centre travels from 30 to 70, leaving an 8 px gap at each end of the track.
        knobRadius = radius - padding
        knobStart = radius
        knobEnd = measuredWidth - radius
        // Snaps the knob to the endpoint for the current state, since setChecked may run before
        // the first measure.
        knobPosition = if (isOn) knobEnd else knobStart
    }

    override fun onDraw(canvas: Canvas) {
        // 1. 绘制轨道
        paint.color = if (isOn) switchColor else switchOffColor
        // The track colour follows isOn at once, while the knob may still be animating.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)

        // 2. 绘制滑块阴影 (在滑块下方)
        canvas.drawCircle(knobPosition, height / 2f, knobRadius, knobShadowPaint)

        // 3. 绘制滑块
        knobPaint.color = knobColor
        canvas.drawCircle(knobPosition, height / 2f, knobRadius, knobPaint)
    }

    /**
     * Returns true for every event so the gesture stays with this view; the state flips only on
     * ACTION_UP, once per tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                toggle()
                return true
            }
        }
        return true
    }

    /**
     * Flips the state, starts the knob animation from wherever the knob currently is, then
     * notifies the listener with the new value.
     */
    private fun toggle() {
        isOn = !isOn
        animateKnob()
        onCheckedChanged?.invoke(isOn)
    }

    private fun animateKnob() {
        // Cancels a running animation first, so a quick second toggle reverses from the knob's
        // current position instead of two animators both writing knobPosition.
        animator?.cancel()
        val end = if (isOn) knobEnd else knobStart
        animator = ValueAnimator.ofFloat(knobPosition, end).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                knobPosition = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setChecked(checked: Boolean, animate: Boolean = true) {
        if (isOn != checked) {
            isOn = checked
            if (animate) {
                animateKnob()
            } else {
                // Without animation the knob jumps straight to the endpoint and a single redraw is
                // requested.
                knobPosition = if (isOn) knobEnd else knobStart
                invalidate()
            }
            onCheckedChanged?.invoke(isOn)
        }
    }

    fun isChecked() = isOn
}
