/*
 * Lets the user set a vertical subtitle position as a percentage by dragging an indicator over a
 * preview frame, then stores that position per script. initViews reads the script id and aspect
 * ratio from the intent and loads the saved position from SubtitleDraftStore. After the card is
 * laid out, applyCurrentPosition sizes the preview to the ratio and updateIndicatorPosition places
 * the indicator. Drag events move the indicator and recompute currentPosition through yToPosition.
 * The confirm button writes currentPosition back to the store and closes the screen.
 */
package com.bl.twd.aiui.aicomic.activity

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.oo.subtitledraft.SubtitleDraftStore
import kotlin.math.roundToInt

class AiComicSubtitlePositionActivity : BaseActivity() {

    private lateinit var rootView: android.view.View
    private lateinit var previewCard: FrameLayout
    private lateinit var previewView: FrameLayout
    private lateinit var indicatorView: TextView
    private lateinit var positionValueView: TextView
    private lateinit var confirmView: TextView

    private var scriptId: String = ""
    private var ratioText: String = "9:16"
    /**
     * Percent from the bottom (0) to the top (100). It is replaced by the stored value in
     * initViews.
     */
    private var currentPosition: Int = 25
    /**
     * Raw screen Y of the previous touch event, so each ACTION_MOVE applies only the movement
     * since the last event.
     */
    private var lastRawY: Float = 0f

    override fun initViews() {
        rootView = findViewById(R.id.rootView)
        previewCard = findViewById(R.id.fl_subtitle_position_preview_card)
        previewView = findViewById(R.id.fl_subtitle_position_preview)
        indicatorView = findViewById(R.id.tv_subtitle_position_indicator)
        positionValueView = findViewById(R.id.tv_subtitle_position_value)
        confirmView = findViewById(R.id.tv_subtitle_position_confirm)

        applyStatusBarFor(rootView)
        setTitleWithView("字幕位置")

        scriptId = intent.getStringExtra(EXTRA_SCRIPT_ID).orEmpty()
        ratioText = intent.getStringExtra(EXTRA_RATIO_TEXT).orEmpty().ifBlank { "9:16" }
        currentPosition = SubtitleDraftStore.getFontPosition(scriptId)

        // Deferred with post because view widths are zero until the first layout pass, and sizing
        // earlier would hit the early return in applyCurrentPosition.
        previewCard.post {
            applyCurrentPosition()
            updateIndicatorPosition()
        }
        indicatorView.setOnTouchListener { _, event ->
            handleIndicatorDrag(event)
        }
        confirmView.setOnClickListener {
            SubtitleDraftStore.saveFontPosition(scriptId, currentPosition)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ai_comic_subtitle_position

    private fun applyCurrentPosition() {
        val (ratioWidth, ratioHeight) = parseRatio(ratioText)
        // Falls back to the card's inner width when the preview has not been measured yet.
        val available = previewView.width.takeIf { it > 0 }
            ?: previewCard.width - previewCard.paddingStart - previewCard.paddingEnd
        if (available <= 0) {
            return
        }
        // Height follows the ratio, never below 180 px. For example, 360 px wide at 9:16 gives 360
        // * 16 / 9 = 640 px.
        val targetHeight = (available * ratioHeight / ratioWidth).roundToInt().coerceAtLeast(180)
        previewView.layoutParams = previewView.layoutParams.apply {
            height = targetHeight
        }
        previewView.requestLayout()
        // The indicator is placed again once the new height is laid out, because its range depends
        // on previewView.height.
        previewView.post {
            updateIndicatorPosition()
        }
    }

    private fun parseRatio(ratioText: String): Pair<Float, Float> {
        // Accepts "9:16" or "9/16". Missing, unparsable or non-positive parts fall back to 9:16.
        val items = ratioText.replace(":", "/")
            .split("/")
        val width = items.getOrNull(0)?.toFloatOrNull() ?: 9f
        val height = items.getOrNull(1)?.toFloatOrNull() ?: 16f
        return if (width > 0f && height > 0f) {
            width to height
        } else {
            9f to 16f
        }
    }

    private fun handleIndicatorDrag(event: MotionEvent): Boolean {
        // The indicator can move from 0 to the preview height minus its own height. With no room,
        // touches are consumed but ignored.
        val maxTranslationY = (previewView.height - indicatorView.height).coerceAtLeast(0)
        if (maxTranslationY == 0) {
            return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - lastRawY
                // Clamped so the indicator stays inside the preview.
                val nextTranslationY = (indicatorView.y + deltaY).coerceIn(0f, maxTranslationY.toFloat())
                indicatorView.y = nextTranslationY
                currentPosition = yToPosition(nextTranslationY, maxTranslationY)
                updatePositionValue()
                lastRawY = event.rawY
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                currentPosition = yToPosition(indicatorView.y, maxTranslationY)
                updatePositionValue()
                return true
            }
        }
        return false
    }

    private fun updateIndicatorPosition() {
        val maxTranslationY = (previewView.height - indicatorView.height).coerceAtLeast(0)
        val targetY = if (maxTranslationY == 0) {
            0f
        } else {
            // Inverse of yToPosition. For example, 25% with maxTranslationY 400 gives y = 400 *
            // 0.75 = 300.
            maxTranslationY * (1f - currentPosition.coerceIn(0, 100) / 100f)
        }
        indicatorView.y = targetY
        updatePositionValue()
    }

    // Top of the preview maps to 100%, bottom to 0%.
    private fun yToPosition(translationY: Float, maxTranslationY: Int): Int {
        if (maxTranslationY <= 0) {
            return currentPosition
        }
        // For example, translationY 300 of 400 gives 100 - 75 = 25%.
        val percent = 100f - translationY / maxTranslationY * 100f
        return percent.roundToInt().coerceIn(0, 100)
    }

    private fun updatePositionValue() {
        positionValueView.text = "当前位置 ${currentPosition.coerceIn(0, 100)}%"
    }

    companion object {
        const val EXTRA_SCRIPT_ID = "extra_script_id"
        const val EXTRA_RATIO_TEXT = "extra_ratio_text"
    }
}
