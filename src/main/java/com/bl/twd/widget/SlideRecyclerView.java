/*
 * Lets a list item slide sideways to reveal a menu, for items whose root ViewGroup has exactly two
 * children, where the second is the menu. On ACTION_DOWN, onInterceptTouchEvent finds the touched
 * child and snaps the previously touched item shut. It then takes the menu width as the furthest
 * scroll. It claims the gesture once horizontal motion or velocity wins. onTouchEvent then scrolls
 * the item's content with the finger, and on release starts the Scroller, which computeScroll
 * steps until the item is fully open or closed. touchedItem, maxScrollX, swiping and
 * velocityTracker carry state across these calls.
 */
package com.bl.twd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    private static final String TAG = "SlideRecyclerView";
    /**
     * Compared with velocities from computeCurrentVelocity(1000), so the unit is pixels per
     * second.
     */
    private static final int VELOCITY_THRESHOLD = 600;
    private static final int NO_POSITION = -1;
    private static final int NONE = -1;

    /**
     * The menu's width in pixels, or NONE when the touched item has no two-child menu; it also
     * caps how far the content may scroll.
     */
    private int maxScrollX;

    private float lastX, downX, downY;

    /**
     * The adapter position under the last down event, or NO_POSITION; onTouchEvent treats
     * NO_POSITION as "not swiping".
     */
    private int touchedPosition;
    private Scroller scroller;
    private ViewGroup touchedItem;

    private VelocityTracker velocityTracker;
    private boolean swiping;

    /**
     * Created lazily and reused by getPositionAt, so hit tests allocate nothing per touch.
     */
    private Rect hitRect;

    private int touchSlop;


    /**
     * After recycling, the field is set to null so trackVelocity obtains a fresh tracker for the
     * next gesture.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The system distance a finger must travel before movement counts as a drag.
        touchSlop = configuration.getScaledTouchSlop();

        scroller = new Scroller(context);
    }


    /**
     * Jumps straight to the closed position, with no animation.
     */
    public void closeItem() {
        if (touchedItem != null && touchedItem.getScrollX() != 0) {
            touchedItem.scrollTo(0, 0);
        }
    }

    @Override
    public void computeScroll() {
        // The framework calls this while drawing; invalidate() requests another frame until the
        // Scroller reports it has finished.
        if (scroller.computeScrollOffset()) {
            touchedItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Requires a LinearLayoutManager, since the cast would fail for any other layout manager. The
     * result is the child index plus the first visible position.
     */
    public int getPositionAt(int x, int y) {
        int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect of = this.hitRect;
        if (of == null) {
            of = new Rect();
            this.hitRect = of;
        }

        // Walking from the last child means that, where children overlap, the one drawn on top is
        // hit first.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View item = getChildAt(i);
            if (item.getVisibility() == View.VISIBLE) {
                item.getHitRect(of);
                if (of.contains(x, y)) {
                    return i + first;
                }
            }
        }

        return NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y;
        int x = (int) e.getX();
        y = (int) e.getY();
        // Every intercepted event goes into the tracker, so the MOVE branch has history for its
        // velocity.
        trackVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // check scroller
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                // store the down position
                lastX = downX = x;
                downY = y;

                // Converted back to a child index on the next line by subtracting the first
                // visible position again.
                touchedPosition = getPositionAt(x, y);
                // 关闭已经打开item
                if (touchedPosition != NO_POSITION) {
                    View v = touchedItem;
                    touchedItem = (ViewGroup) getChildAt(touchedPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    if (v != null && touchedItem != v && v.getScrollX() != 0) {
                        v.scrollTo(0, 0);
                    }

                    int childCount = touchedItem.getChildCount();
                    // 假设设置了swipe menu
                    if (childCount == 2) {
                        View menu = touchedItem.getChildAt(1);
                        // A 240 px menu allows content scrolls from just above 0 up to 240.
                        maxScrollX = menu.getWidth();
                    } else {
                        maxScrollX = NONE;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 水平速度超过阈值且大于垂直速度时判定为滑动
                velocityTracker.computeCurrentVelocity(1000);
                float vX = velocityTracker.getXVelocity();
                float vY = velocityTracker.getYVelocity();
                // A quick horizontal flick, such as vX −900 against vY 200, starts a swipe before
                // the finger passes touchSlop.
                if (Math.abs(vX) > VELOCITY_THRESHOLD && Math.abs(vX) > Math.abs(vY)) {
                    swiping = true;
                    // Returning true takes the gesture from the children, so later events arrive
                    // at onTouchEvent.
                    return true;
                }
                // check potential swiping
                if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    swiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any other touch closes an open item and falls back to normal list scrolling.
        if (!swiping || touchedPosition == NO_POSITION) {
            closeItem();
            recycleVelocityTracker();
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        trackVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:

                if (maxScrollX != NONE) {
                    float dx = lastX - x;
                    // A move that would go past maxScrollX or reach 0 is skipped, not clamped.
                    // With scrollX 235, max 240 and dx 10, nothing moves, though lastX still
                    // advances.
                    if (touchedItem.getScrollX() + dx <= maxScrollX && touchedItem.getScrollX() + dx > 0) {
                        touchedItem.scrollBy((int) dx, 0);
                    }
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (maxScrollX != NONE) {
                    int disX = touchedItem.getScrollX();
                    velocityTracker.computeCurrentVelocity(1000);
                    //往左滑动
                    if (velocityTracker.getXVelocity() < -VELOCITY_THRESHOLD) {
                        // Negative velocity means the finger moved left, so the item opens.
                        // Duration equals distance in ms: maxScrollX 240 and disX 100 animate 140
                        // px over 140 ms. Without a fling, disX of 120 or more opens.
                        scroller.startScroll(disX, 0, maxScrollX - disX, 0, Math.abs(maxScrollX - disX));
                    } else if (velocityTracker.getXVelocity() >= VELOCITY_THRESHOLD) {
                        scroller.startScroll(disX, 0, -disX, 0, Math.abs(disX));
                    } else if (disX >= (maxScrollX / 2)) {
                        scroller.startScroll(disX, 0, maxScrollX - disX, 0, Math.abs(maxScrollX - disX));
                    } else {
                        scroller.startScroll(disX, 0, -disX, 0, Math.abs(disX));
                    }
                    invalidate();
                }
                // ACTION_UP and ACTION_CANCEL both reset the swipe state.
                maxScrollX = NONE;
                // Clearing position and swiping makes the next gesture pass through the early
                // return unless interception claims it again.
                swiping = false;
                touchedPosition = NO_POSITION;
                recycleVelocityTracker();
                break;
        }
        return true;
    }
}
