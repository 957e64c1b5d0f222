/*
 * Adds a fixed gap between neighboring RecyclerView items. Every item except the first gets
 * spacing on its left and every item except the last gets it on its right, so two adjacent items
 * end up 2 x spacing apart.
 */
package com.bl.twd.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views whose adapter position is unknown, such as items being removed, get no offsets.
        if (position != RecyclerView.NO_POSITION) {
            if (position > 0) {
                outRect.left = spacing;
            }
            // no spacing after the last item
            if (position < parent.getAdapter().getItemCount() - 1) {
                outRect.right = spacing; // 或 bottom, 根据方向
            }
        }
    }
}
