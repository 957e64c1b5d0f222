/*
 * ViewPager that declines to intercept touches in its top 120 dp while index is 0, so children
 * there receive them. Every other touch uses ViewPager's normal swipe interception.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.bl.baseutils.timeutil.DensityUtils;

public class SlideViewPager extends ViewPager {
    Context context;
    public SlideViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public SlideViewPager(Context context, AttributeSet attrs){
        super(context, attrs);

        this.context = context;
    }

    int index = 0;
    public void setIndex(int i){
        index = i;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        // index defaults to 0, so this exemption applies until setIndex passes another value.
        if(y < DensityUtils.dp2px(context,120) && index == 0){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
