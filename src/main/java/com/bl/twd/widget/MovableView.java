/*
 * A FrameLayout that the user drags around its parent. It takes every touch for itself and, on
 * each move, shifts its own X and Y by the finger's raw screen delta, optionally clamped to a
 * bounds rectangle. A press starts a drag and stops the parent from intercepting touches. Up or
 * cancel ends the drag and lets the parent intercept again. An optional listener hears of the
 * press, each move and the release, with the view's position at that moment.
 */
package com.bl.twd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MovableView extends FrameLayout
{
    /**
     * Last finger position in raw screen coordinates; raw values are used because the view itself
     * moves under the finger, so coordinates relative to the view would shift after every
     * setX/setY.
     */
    private float lastRawX;
    private float lastRawY;
    private boolean dragging = false;
    private Rect movementBounds;
    private OnMoveListener moveListener;

    public MovableView(Context context)
    {
        super(context);
        init();
    }

    public MovableView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    public float getPositionX()
    {
        return getX();
    }

    public float getPositionY()
    {
        return getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return true; // 拦截所有触摸事件，由自身处理
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch(event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                dragging = true; // 开始拖拽
                requestDisallowInterceptTouchEvent(true); // 禁止父布局拦截触摸事件
                if(moveListener != null)
                {
                    moveListener.onPress(getX(), getY());
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if(dragging)
                {
                    float deltaX = event.getRawX() - lastRawX;
                    float deltaY = event.getRawY() - lastRawY;
                    // Deltas are added to the current position, e.g. a finger going from raw
                    // (100,200) to (130,190) moves a view at (50,60) to (80,50).
                    float newX = getX() + deltaX;
                    float newY = getY() + deltaY;
                    // 移动范围限制
                    if(movementBounds != null)
                    {
                        // Bounds are in the same parent space as getX/getY; the right and bottom
                        // limits subtract the view's size so the whole view stays inside, e.g.
                        // right 500 with width 100 caps X at 400, and if the view is wider than
                        // the bounds the right-edge check runs last and wins.
                        if (newX < movementBounds.left)
                        {
                            newX = movementBounds.left;
                        }
                        if (newX > movementBounds.right - getWidth())
                        {
                            newX = movementBounds.right - getWidth();
                        }
                        if (newY < movementBounds.top)
                        {
                            newY = movementBounds.top;
                        }
                        if (newY > movementBounds.bottom - getHeight())
                        {
                            newY = movementBounds.bottom - getHeight();
                        }
                    }
                    // 设置新的位置
                    setX(newX);
                    setY(newY);
                    if(moveListener != null)
                    {
                        moveListener.onMove(newX, newY);
                    }
                    // 更新前一个触摸点的坐标
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    invalidate(); // 重新绘制视图
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(dragging)
                {
                    dragging = false; // 结束拖拽
                    requestDisallowInterceptTouchEvent(false); // 允许父布局重新掌管触摸事件
                    if(moveListener != null)
                    {
                        moveListener.onRelease(getX(), getY());
                    }
                }
                break;

        }
        // Returning true for every event, including DOWN, is what makes the later MOVE and UP
        // events arrive here.
        return true;
    }

    // 设置移动边界
    public void setMovementBounds(Rect bounds)
    {
        // Passing null turns clamping off; the rectangle is kept by reference, so later changes to
        // it apply to the following moves.
        this.movementBounds = bounds;
    }

    // 设置移动监听器
    public void setOnMoveListener(OnMoveListener listener)
    {
        this.moveListener = listener;
    }

    // 设置视图位置
    public void setPosition(float x, float y)
    {
        // Places the view directly, with no clamping to the bounds and no listener call.
        setX(x);
        setY(y);
    }

    // 定义移动监听器接口
    public interface OnMoveListener
    {
        void onPress(float x, float y);
        void onMove(float x, float y);
        void onRelease(float x, float y);
    }
}
