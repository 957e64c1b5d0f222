/*
 * Draws a row of vertical bars around a faint midline, with bar heights following the volume. An
 * endless animator calls updateWave and then invalidate on each update, and start and stop turn it
 * on and off. updateWave sets new target heights from the latest volume, or sparse random idle
 * targets once setVolume has been silent for over 300 ms. Each bar then eases toward its target.
 * onDraw scales the levels by a sine profile, so the middle bars are taller and thicker.
 */
package com.bl.twd.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin
import kotlin.random.Random

class AudioWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // ===== 参数 =====
    private val barCount = 36          // ✅ 36 根
    private val idleMin = 0.05f
    private val idleMax = 0.25f

    // ===== 画笔 =====
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }

    // ===== 状态 =====
    private val barLevels = FloatArray(barCount) { 0f }
    private val barTargets = FloatArray(barCount) { 0f }

    private var targetVolume = 0f
    private var lastInputTime = 0L

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 16
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            updateWave()
            invalidate()
        }
    }

    fun start() {
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerY = height / 2f
        val maxAmp = height / 2f
        val barWidth = width.toFloat() / barCount
        val baseStroke = barWidth * 0.4f

        // 中线
        paint.alpha = 80
        paint.strokeWidth = dp(1f)
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, paint)

        paint.alpha = 255

        for (i in 0 until barCount) {
            // 中间高两边低
            val centerFactor = sin(Math.PI * i / (barCount - 1)).toFloat()
            // centerFactor is sin(π·i/35), which is 0 for the first and last bar and near 1 for
            // bars 17 and 18. Strokes therefore range from 0.6 to 1.0 of baseStroke, and the end
            // bars get no height.
            paint.strokeWidth = baseStroke * (0.6f + 0.4f * centerFactor)

            val amp =
                barLevels[i] *
                        centerFactor *
                        maxAmp

            val x = barWidth * i + barWidth / 2f
            canvas.drawLine(
                x,
                centerY - amp,
                x,
                centerY + amp,
                paint
            )
        }
    }

    fun setVolume(volume: Float) {
        targetVolume = volume.coerceIn(0f, 1f)
        lastInputTime = System.currentTimeMillis()
    }

    // ===== 内部逻辑 =====

    private fun updateWave() {
        // lastInputTime starts at 0, so the view shows the idle wave until the first setVolume
        // call.
        val idle = System.currentTimeMillis() - lastInputTime > 300

        if (idle) {
            updateIdleWave()
        } else {
            updateAudioWave(targetVolume)
        }

        // 柔和平滑
        for (i in barLevels.indices) {
            // Each tick closes a quarter of the gap. A level of 0 with a target of 0.8 becomes
            // 0.2, then 0.35.
            barLevels[i] += (barTargets[i] - barLevels[i]) * 0.25f
        }
    }

    // 按音量随机设置每根的目标高度
    private fun updateAudioWave(volume: Float) {
        for (i in 0 until barCount) {
            // Targets spread from 0.7 to 1.3 times the volume, so a volume of 0.5 gives targets
            // from 0.35 to 0.65.
            barTargets[i] = volume * (0.7f + 0.6f * Random.nextFloat())
        }
    }

    // idle：随机刺激
    private fun updateIdleWave() {
        for (i in 0 until barCount) {
            // Each bar has an 8% chance per tick of getting a new idle target between idleMin and
            // idleMax. The other bars keep their old targets.
            if (Random.nextFloat() < 0.08f) {
                barTargets[i] =
                    idleMin + Random.nextFloat() * (idleMax - idleMin)
            }
        }
    }

    private fun dp(value: Float): Float =
        value * resources.displayMetrics.density
}
