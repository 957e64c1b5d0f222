/*
 * An edit text that shows a clear icon at its right end while it holds text, and empties itself
 * when a touch is released over that icon's area. The icon is loaded once in init, and
 * updateClearDrawable runs after every text change and on every measure. It sizes the icon from
 * the height stored by onMeasure, so before the first measure that height is 0 and the icon gets
 * zero-size bounds. onTouchEvent checks the release point against the right padding and the icon's
 * intrinsic width, then always hands the event on to normal editing.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.bl.twd.R;

public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    private int measuredHeight;

    private int measuredWidth;


    /**
     * Empty text removes every compound drawable. Otherwise the icon gets square bounds of half
     * the measured height, e.g. 50×50 for a 100 px field, and setCompoundDrawables uses those
     * explicit bounds rather than the intrinsic size.
     */
    private void updateClearDrawable() {

        if (length() < 1) {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }

        clearDrawable.setBounds(0, 0, measuredHeight / 2, measuredHeight / 2);
        this.setCompoundDrawables(null, null, clearDrawable, null);
    }

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so every instance has its icon loaded and its text watcher
     * attached.
     */
    private void init(Context context) {

        clearDrawable = context.getResources().getDrawable(R.mipmap.clear);

        //监听文字变化
        this.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                ClearEditText.this.updateClearDrawable();
            }
        });

    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * {@inheritDoc}
     *
     * @see android.view.View#measure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A non-exact width is capped at 100 px: AT_MOST with 300 available gives 100, with 60
        // available gives 60, and UNSPECIFIED gives 100. Height follows the same rule below.
        if (widthModel != MeasureSpec.EXACTLY) {
            if (widthModel == MeasureSpec.AT_MOST) {
                widthSize = Math.min(100, widthSize);
            } else {
                widthSize = 100;
            }
        }

        if (heightModel != MeasureSpec.EXACTLY) {
            if (heightModel == MeasureSpec.AT_MOST) {
                heightSize = Math.min(100, heightSize);
            } else {
                heightSize = 100;
            }
        }

        measuredWidth = widthSize;
        measuredHeight = heightSize;

        // The right padding is a quarter of the height, e.g. 25 px for 100. The size fields are
        // stored before this so that updateClearDrawable sizes the icon from the new height.
        this.setPadding(20, 0, heightSize / 4, 10);

        updateClearDrawable();

        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            float xone = event.getX();
            // A release right of width minus right padding minus the icon's intrinsic width clears
            // the text. For example, with width 300, padding 25 and intrinsic width 48, any
            // release past x=227 clears. The afterTextChanged callback then removes the icon.
            if(xone > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
                this.setText("");
            }
        }
        // The event still reaches the superclass, so focus, caret and keyboard handling work even
        // when the text was just cleared.
        return super.onTouchEvent(event);
    }
}
