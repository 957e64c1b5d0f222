/*
 * A GridLayoutManager that, after each layout pass with items, sets the margins of the currently
 * attached child views to zero. In horizontal orientation it clears left and right margins, plus
 * top and bottom when there is more than one span, and vertical orientation does the mirror image.
 * The zeroing runs after super has already laid the children out, so the new margins only take
 * effect on a later layout pass.
 */
package com.bl.twd.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 此Layout 主要用来去掉GridLayoutManager 默认的行列之间的间距
 */

public class NoSpacingGridLayoutManager extends GridLayoutManager
{
    public NoSpacingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    // 去除行列间距
    private void removeSpacing() {
        int orientation = getOrientation();
        int spanCount = getSpanCount();

        int childCount = getChildCount();
        if (orientation == HORIZONTAL) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.leftMargin = 0; // 去除左边距
                lp.rightMargin = 0; // 去除右边距
                // With a single span, the top and bottom margins are left as they are.
                if (spanCount > 1) {
                    if (i < spanCount) {
                        lp.topMargin = 0; // 去除上边距
                        lp.bottomMargin = 0; // 去除下边距
                    } else {
                        lp.topMargin = 0; // 去除上边距
                        lp.bottomMargin = 0; // 去除下边距
                    }
                }
            }
        } else if (orientation == VERTICAL) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.topMargin = 0; // 去除上边距
                lp.bottomMargin = 0; // 去除下边距
                if (spanCount > 1) {
                    if (i % spanCount == 0) {
                        lp.leftMargin = 0; // 去除左边距
                        lp.rightMargin = 0; // 去除右边距
                    } else {
                        lp.leftMargin = 0; // 去除左边距
                        lp.rightMargin = 0; // 去除右边距
                    }
                }
            }
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Items that arrive without their own layout params get wrap-content in both directions.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Skipped when there are no items, since then there are no children to adjust.
        if (getItemCount() > 0) {
            removeSpacing();
        }
    }
}
