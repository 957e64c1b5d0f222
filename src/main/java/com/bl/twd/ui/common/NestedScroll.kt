/*
 * Lets a multi-line EditText scroll its text inside a scrolling parent: down claims the gesture
 * from the parent, move keeps it only while the text can scroll either way, and up or cancel
 * release it.
 */
package com.bl.twd.ui.common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
fun EditText.enableNestedVerticalScroll() {
    isVerticalScrollBarEnabled = true
    overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
    setHorizontallyScrolling(false)
    setOnTouchListener { view, event -> onNestedTouch(view, event) }

}
@SuppressLint("ClickableViewAccessibility")
private fun EditText.onNestedTouch(view: View, event: MotionEvent): Boolean {
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            view.parent?.requestDisallowInterceptTouchEvent(true)
        }

        MotionEvent.ACTION_MOVE -> {
            val canScroll = canScrollVertically(-1) || canScrollVertically(1)
            view.parent?.requestDisallowInterceptTouchEvent(canScroll)
        }

        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            view.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }
    // Returning false still lets the EditText handle the touch itself.
    return false
}
