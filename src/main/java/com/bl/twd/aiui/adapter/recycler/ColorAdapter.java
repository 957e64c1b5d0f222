package com.bl.twd.aiui.adapter.recycler;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Text style choices (each item's title); the selected one is drawn in the theme colour.
 */
public class ColorAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    /**
     * A value of -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    public ColorAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is redrawn so both the old and the new selection repaint.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TextBean item) {
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setText(android.R.id.text1, item.title);
        holder.setTextColor(android.R.id.text1, Color.parseColor(selected ? "#3E6FB6" : "#1C2430"));
    }
}
