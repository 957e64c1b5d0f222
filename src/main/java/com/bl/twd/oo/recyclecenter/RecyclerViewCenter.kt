/*
 * Scrolls a horizontal LinearLayoutManager list so that a given adapter position sits at its
 * horizontal center. Checks run first and the centering is then posted. An item that has no view
 * yet gets a jump plus at most one posted retry.
 */
package com.bl.twd.oo.recyclecenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Retrying is turned off here, so a second miss only jumps and the retry chain stops.
 */
private fun RecyclerView.retryCenterAfterJump(position: Int, smooth: Boolean) {
    centerHorizontalItemInternal(position, smooth, retryAfterJump = false)
}

private fun LinearLayoutManager.centerItemOnLayout(
    position: Int,
    retryAfterJump: Boolean,
    recyclerView: RecyclerView,
    smooth: Boolean
) {
    val targetView = findViewByPosition(position)
    if (targetView == null) {
        // item not laid out yet: jump to it first, then center once it exists
        scrollToPosition(position)
        if (retryAfterJump) {
            recyclerView.post { recyclerView.retryCenterAfterJump(position, smooth) }
        }
        return
    }

    val viewCenterX = targetView.left + targetView.width / 2
    val parentCenterX = recyclerView.width / 2
    // For example, a view with left 300 and width 200 has its center at 400, and a parent width of
    // 600 puts the parent center at 300. The offset of 100 then moves the view's center to 300.
    val offset = viewCenterX - parentCenterX
    if (offset == 0) {
        return
    }
    if (smooth) {
        recyclerView.smoothScrollBy(offset, 0)
    } else {
        recyclerView.scrollBy(offset, 0)
    }
}

private fun RecyclerView.centerHorizontalItemInternal(
    position: Int,
    smooth: Boolean,
    retryAfterJump: Boolean
) {
    val adapter = adapter ?: return
    // Out-of-range positions such as -1 or itemCount are ignored without any effect.
    if (position !in 0 until adapter.itemCount) {
        return
    }
    val lm = layoutManager as? LinearLayoutManager ?: return
    if (lm.orientation != LinearLayoutManager.HORIZONTAL) {
        return
    }

    post {
        lm.centerItemOnLayout(position, retryAfterJump, this, smooth)
    }
}

/**
 * 将指定下标的 item 在横向 [RecyclerView] 中水平居中（仅支持 [LinearLayoutManager] + 横向布局）。
 */
fun RecyclerView.centerHorizontalItem(position: Int, smooth: Boolean = true) {
    centerHorizontalItemInternal(position, smooth, retryAfterJump = true)
}
