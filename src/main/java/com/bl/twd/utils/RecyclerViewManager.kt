/*
 * Extension functions that scroll a RecyclerView backed by a LinearLayoutManager. scrollToCenter
 * waits for the next message-loop turn, then offsets the item by half the spare width so it sits
 * in the middle. If the item is not laid out yet, it jumps there first and measures it on a second
 * post. The two snap functions wait for the next global layout pass and run once. They then start
 * a LinearSmoothScroller that applies snapType only along the manager's orientation. Every
 * function silently does nothing when the layout manager is not a LinearLayoutManager.
 */
package com.bl.twd.utils

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToCenter(position: Int) {
    // Posting defers the work until after pending layout, so width and child sizes are measured.
    post {
        val lm = layoutManager as? LinearLayoutManager ?: return@post

        val targetView = lm.findViewByPosition(position)
        // A null view means the position is not attached, so its width cannot be read yet.
        if (targetView == null) {
            lm.scrollToPosition(position)
            // The second post waits for the layout triggered by scrollToPosition before measuring
            // the now-attached view.
            post {
                val v = lm.findViewByPosition(position) ?: return@post
                val offset = (width - v.width) / 2
                lm.scrollToPositionWithOffset(position, offset)
            }
            return@post
        }

        // For example, a 1080 px wide list and a 300 px item give (1080 - 300) / 2 = 390 px from
        // the start edge.
        val offset = (width - targetView.width) / 2
        lm.scrollToPositionWithOffset(position, offset)
    }
}

fun RecyclerView.smoothScrollToPositionWithSnap(
    position: Int,
    snapType: Int = LinearSmoothScroller.SNAP_TO_START
) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes the scroll start on one layout pass only, not on
            // every later one.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lm = layoutManager as? LinearLayoutManager ?: return

            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getHorizontalSnapPreference(): Int {
                    // On the non-scrolling axis SNAP_TO_ANY is returned, so snapType affects only
                    // the list's own direction.
                    return if (lm.orientation == LinearLayoutManager.HORIZONTAL) snapType else SNAP_TO_ANY
                }
                override fun getVerticalSnapPreference(): Int {
                    return if (lm.orientation == LinearLayoutManager.VERTICAL) snapType else SNAP_TO_ANY
                }
            }
            smoothScroller.targetPosition = position
            lm.startSmoothScroll(smoothScroller)
        }
    })
}

fun RecyclerView.smoothScrollToPositionWithSnaps(
    position: Int,
    snapType: Int = LinearSmoothScroller.SNAP_TO_START
) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The layout manager is checked for null and then for type; smart-cast does not carry
            // into the scroller object, so the explicit casts follow.
            val lm = layoutManager ?: return
            if (lm !is LinearLayoutManager) return

            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getHorizontalSnapPreference(): Int {
                    return if ((lm as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) snapType else SNAP_TO_ANY
                }
                override fun getVerticalSnapPreference(): Int {
                    return if ((lm as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) snapType else SNAP_TO_ANY
                }
            }
            smoothScroller.targetPosition = position
            lm.startSmoothScroll(smoothScroller)
        }
    })
}
