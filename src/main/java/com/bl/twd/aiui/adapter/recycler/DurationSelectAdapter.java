/*
 * Single-choice list of duration options. convert marks a row selected when its position equals
 * selectedIndex, and setSelectedIndex refreshes just the old and new rows so both redraw.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DurationSelectAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TextBean, DurationSelectAdapter.DurationViewHolder> {

    /**
     * Public, so code can write it directly, but only setSelectedIndex also refreshes the affected
     * rows.
     */
    public int selectedIndex = 0;


    public DurationSelectAdapter() {
        super(R.layout.item_video_duration_select);
    }

    public DurationSelectAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull DurationSelectAdapter.DurationViewHolder holder, TextBean item) {
        int position = getItemPosition(item);
        holder.nameView.setText(item.title);
        holder.nameView.setSelected(selectedIndex == position);
    }

    public TextBean getSelectedItem() {
        // An index outside the list falls back to the first item, and the stored index is left
        // unchanged.
        if (selectedIndex < 0 || selectedIndex >= getItemCount()) {
            return getItem(0);
        }
        return getItem(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        notifyItemChanged(oldIndex);
        notifyItemChanged(this.selectedIndex);
    }

    static class DurationViewHolder extends BaseViewHolder {
        /**
         * Field initializers run after super(itemView), so findView already has the item view to
         * search.
         */
        private final TextView nameView = (TextView) findView(R.id.content_tv);

        public DurationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
