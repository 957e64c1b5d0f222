/*
 * Shows each TextBean as a colour swatch by parsing the bean's title as a colour string and
 * painting it as the background of a view in the item_color layout, or in a layout the caller
 * passes in.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ColorAdapter2 extends BaseQuickAdapter<TextBean, ColorAdapter2.ColorViewHolder> {

    public int selectedPosition = -1;

    // 设置选中并通知所有item更新
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    public ColorAdapter2() {
        super(R.layout.item_color);
    }

    public ColorAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull ColorViewHolder holder, TextBean item) {
        // Color.parseColor accepts strings such as "#FF0000" (opaque red) and throws
        // IllegalArgumentException for a title it cannot parse, so every title in the list must be
        // a valid colour string.
        holder.colorView.setBackgroundColor(Color.parseColor(item.title));
    }

    static class ColorViewHolder extends BaseViewHolder {
        /**
         * Field initializers run after the super constructor has stored itemView, so this lookup
         * happens once per holder and each bind reuses it.
         */
        private final View colorView = findView(R.id.view);

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
