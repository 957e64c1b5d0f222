/*
 * TextView extensions that build styled text from spans and replace the view's text with the
 * result. setMultiSizeText concatenates segments, each sized separately. setTextStyle finds a
 * substring in the current text and gives its first or every occurrence a size and colour.
 */
package com.bl.twd.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.setMultiSizeText(texts: Array<String>, sizes: Array<Int>) {
    // Each segment needs exactly one size.
    if (texts.size != sizes.size) {
        throw IllegalArgumentException("texts 和 sizes 数组长度必须相等")
    }
    val spanBuilder = SpannableStringBuilder()
    texts.forEachIndexed { index, text ->
        val start = spanBuilder.length
        spanBuilder.append(text)
        val end = spanBuilder.length
        // The true flag makes sizes count in dp, not pixels.
        spanBuilder.setSpan(
            android.text.style.AbsoluteSizeSpan(sizes[index], true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = spanBuilder
}

fun TextView.setTextStyle(
    targetText: String,
    textSizeSp: Float,
    @ColorInt textColor: Int,
    onlyFirst: Boolean = true
) {
    // toString drops any spans already on the text, so earlier styling is lost.
    val fullText = this.text.toString()
    // An empty target would match at index 0, so it returns early instead.
    if (fullText.isEmpty() || targetText.isEmpty()) return

    val spannable = SpannableString(fullText)
    var startIndex = fullText.indexOf(targetText)
    while (startIndex >= 0) {
        // textSizeSp is truncated to an int and read as dp, e.g. 14.7 becomes 14.
        val endIndex = startIndex + targetText.length

        // 设置字号
        spannable.setSpan(
            android.text.style.AbsoluteSizeSpan(textSizeSp.toInt(), true),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置颜色
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (onlyFirst) break

        // Searching from endIndex keeps matches non-overlapping, e.g. "aa" in "aaa" styles only
        // 0..2.
        startIndex = fullText.indexOf(targetText, endIndex)
    }

    this.text = spannable
}
