/*
 * Single-choice list of TextBean titles: the row at selectedPosition has its title view in the
 * selected state, which the layout's selectors can style. -1 means nothing is chosen.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 单选adapter
 *
 */
public class SingleChoiceAdapter extends BaseQuickAdapter<TextBean, SingleChoiceAdapter.ChoiceViewHolder> {

    public int selectedPosition = -1;

    public SingleChoiceAdapter() {
        super(R.layout.item_text5);
    }

    public SingleChoiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, so the old choice is cleared at the same time as the new one is
        // marked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull ChoiceViewHolder holder, TextBean item) {
        holder.titleView.setText(item.title);
        // getItemPosition gives this item's index in the data; false is set explicitly to clear
        // state left on a reused holder.
        holder.titleView.setSelected(selectedPosition == getItemPosition(item));
    }

    static class ChoiceViewHolder extends BaseViewHolder {

        private final TextView titleView;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = findView(R.id.tv);
        }
    }

}
