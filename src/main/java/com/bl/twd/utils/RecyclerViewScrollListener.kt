/*
 * Abstract scroll listener for staggered-grid lists that reports, when scrolling stops, up to
 * three first completely visible positions to subclasses. A volatile flag lets callers suppress
 * that callback. getAllCompletelyVisiblePositions is a separate helper that gathers every position
 * between each span's first and last completely visible item.
 */
package com.bl.twd.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyranor.camera.utils.LogUtils2

abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    private var firstVisibleItem = 0

    private var visibleItemCount = 0

    private var mPreLoadCount = 0

    /**
     * Volatile so a change made on one thread is seen by the thread delivering scroll events.
     */
    @Volatile
    private var mEnabled = true

    fun disableScrollListener() {
        mEnabled = false
    }

    fun enableScrollListener() {
        mEnabled = true
    }

    fun getAllCompletelyVisiblePositions(recyclerView: RecyclerView): List<Int> {
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return emptyList()

        // Both arrays hold one slot per span, which the find methods fill.
        val spanCount = layoutManager.getSpanCount()
        val firstArray = IntArray(spanCount)
        val lastArray = IntArray(spanCount)

        // 每一列首尾完全可见的位置
        layoutManager.findFirstCompletelyVisibleItemPositions(firstArray)
        layoutManager.findLastCompletelyVisibleItemPositions(lastArray)

        // A set merges ranges that overlap across spans, e.g. span 0 at 0..6 and span 1 at 1..7
        // give 0..7 once, in insertion order.
        val visibleSet = mutableSetOf<Int>()
        for (i in 0 until spanCount) {
            val start = firstArray[i]
            val end = lastArray[i]
            // -1 marks a span with no completely visible item, so that span adds nothing.
            if (start == -1 || end == -1 || start > end) continue

            for (pos in start..end) {
                visibleSet.add(pos)
            }
        }

        return visibleSet.toList()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 停止滚动了
            LogUtils2.log("停止滚动了:$newState")
            // The idle state is logged even while disabled; only the callback is suppressed.
            if (!mEnabled) {
                return
            }
            val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return // 不是瀑布流，不看
            // Passing null lets the manager allocate an array sized to the span count.
            val array = layoutManager.findFirstCompletelyVisibleItemPositions(null)
            if (array.isEmpty()) {
                return
            }
            // Spans with no completely visible item report -1 and are dropped, e.g. [-1, 4, 5]
            // becomes [4, 5] before take(3).
            val engLevelList = array.filter { it >= 0 }
            val subList = engLevelList.toList().take(3)
            onItemIsFirstVisibleItem(subList)
        }
    }

    /**
     * 停止滚动时回调最前面的几个完全可见的位置
     */
    abstract fun onItemIsFirstVisibleItem(firstList: List<Int>)

    fun setPreLoadCount(preLoadCount: Int) {
        mPreLoadCount = preLoadCount
    }
}
