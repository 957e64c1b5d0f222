/*
 * Shows elapsed time as three HH, MM and SS boxes with colons between them, counting up once per
 * second on the main thread. While isRunning is true, a Runnable that reposts itself increments
 * elapsedSeconds, redraws the boxes and reports the total through onTimeChanged. startTimer and
 * resumeTimer set the flag and schedule the ticker. pauseTimer only clears the flag, so the next
 * tick does not repost, and stopTimer also zeroes the count. Detaching drops pending ticks, and
 * attaching schedules one again if the timer was running.
 */
package com.bl.twd.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.utils.LogUtils

class TimeCountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvHour: TextView
    private val tvMinute: TextView
    private val tvSecond: TextView

    /**
     * Kept across pauses and set back to zero only by stopTimer.
     */
    private var elapsedSeconds = 0L

    private var isRunning = false
    private val handler = Handler(Looper.getMainLooper())

    var onTimeChanged: ((Long) -> Unit)? = null

    private val ticker = object : Runnable {
        override fun run() {
            // Checked on every run, so clearing isRunning ends the chain without removing queued
            // callbacks.
            if (isRunning){
                LogUtils.log("---------------$elapsedSeconds")
                elapsedSeconds++
                updateTime()
                onTimeChanged?.invoke(elapsedSeconds)
                handler.postDelayed(this, 1000)
            }
        }
    }
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        tvHour = createTimeTextView()
        tvMinute = createTimeTextView()
        tvSecond = createTimeTextView()

        addView(tvHour)
        addView(createColon())
        addView(tvMinute)
        addView(createColon())
        addView(tvSecond)
    }

    private fun createColon(): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            setPadding(4, 0, 4, 0)
            setTextColor(Color.BLACK)
            textSize = 16f
            text = ":"
        }
    }

    private fun createTimeTextView(): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 4
            }
            setPadding(20, 10, 20, 10)
            setBackgroundResource(R.drawable.bg_tw_time_box)
            setTextColor(Color.WHITE)
            textSize = 16f
            typeface = Typeface.MONOSPACE
            text = "00"
        }
    }

    /**
     * 设置时分秒
     */
    private fun setTime(hour: Int, minute: Int, second: Int) {
        tvHour.text = hour.toString().padStart(2, '0')
        tvMinute.text = minute.toString().padStart(2, '0')
        tvSecond.text = second.toString().padStart(2, '0')
    }

    private fun updateTime() {
        // For example, 3725 s gives 1 h, 2 min and 5 s, shown as 01:02:05. Hours never wrap, so
        // 100 h or more shows three digits.
        val hour = (elapsedSeconds / 3600).toInt()
        val minute = ((elapsedSeconds % 3600) / 60).toInt()
        val second = (elapsedSeconds % 60).toInt()
        setTime(hour, minute, second)
    }

    /** 开始计时 */
    fun startTimer() {
        if (isRunning) return
        isRunning = true
        // Drops a tick still queued from before a quick pause or stop, so two chains never run at
        // once.
        handler.removeCallbacks(ticker)
        // Posted with no delay, so the count reaches 1 right away rather than after a second.
        handler.post(ticker)
    }

    /** 暂停计时 */
    fun pauseTimer() {
        isRunning = false
    }

    /** 继续计时 */
    fun resumeTimer() {
        if (isRunning) return
        isRunning = true
        // The ticker stops reposting itself while paused, so it has to be scheduled again
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    /** 停止计时并重置 */
    fun stopTimer() {
        isRunning = false
        // A queued tick may still run, but it sees isRunning as false and does not repost.
        elapsedSeconds = 0
        updateTime()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isRunning) {
            handler.removeCallbacks(ticker)
            // Detaching removed all queued ticks, so a running timer has to be scheduled again
            // here.
            handler.postDelayed(ticker, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }
}
