// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a FrameLayout
// holding its content; a downward drag at the top refreshes, an upward drag at the bottom loads more
// (no header/footer art). Obfuscated member names kept as the code calls them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.u30070u3007oO08.u3007oOOo8;

public class SmartRefreshLayout extends FrameLayout implements u3007oOOo8 {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true;
    private boolean refreshing, loading, noMoreData;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    /** setOnRefreshListener(listener) */
    public SmartRefreshLayout O〇O8o(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener(listener) */
    public SmartRefreshLayout 〇0〇8o〇o(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** setEnableLoadMore(enabled) */
    public SmartRefreshLayout oO8OO0(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** setEnableAutoLoadMore(enabled) */
    public SmartRefreshLayout 〇8OO〇OOo(boolean enabled) {
        // Stored but never read here. SmartRefreshLayout loads more on reaching the bottom, while
        // this layout loads more only on an upward drag.
        enableAutoLoadMore = enabled;
        return this;
    }

    /** setNoMoreData(noMoreData) */
    public SmartRefreshLayout Oo0(boolean value) {
        noMoreData = value;
        return this;
    }

    /** resetNoMoreData() */
    public SmartRefreshLayout 〇o0008() {
        return Oo0(false);
    }

    @Override
    public boolean O8O0O8〇() {
        if (refreshing || !enableRefresh) return false;
        refreshing = true;
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public SmartRefreshLayout o88o0o〇0(boolean success) {
        // The success flag is ignored here. Only the busy flag is cleared, with no header or
        // footer state shown.
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout 〇〇0〇Oo8(boolean success) {
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout 〇o8() {
        return 〇〇0〇Oo8(true);
    }

    @Override
    public SmartRefreshLayout 〇oo8o8〇O〇() {
        noMoreData = true;
        return o88o0o〇0(true);
    }

    @Override
    public SmartRefreshLayout OO0〇〇OO() {
        noMoreData = true;
        return 〇〇0〇Oo8(true);
    }

    private boolean startLoadMore() {
        if (loading || refreshing || !enableLoadMore || noMoreData) return false;
        loading = true;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1)) return O8O0O8〇();
            if (dy < -touchSlop && !content.canScrollVertically(1)) return startLoadMore();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
