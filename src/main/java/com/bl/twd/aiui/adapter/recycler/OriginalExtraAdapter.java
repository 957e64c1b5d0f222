/*
 * Shows extra-function entries as a text and an image, highlighting exactly one position. The
 * selected index lives in the adapter, not in the items. convert compares it with each item's
 * position to pick the theme colour and outlined background or the plain ones. setSelectedPosition
 * redraws only the old and new rows.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.twd.network.bean.OriginalExtraInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OriginalExtraAdapter extends BaseQuickAdapter<OriginalExtraInfo, OriginalExtraAdapter.ExtraFunctionViewHolder> {
   /**
    * Starts at 1, so the second entry is highlighted before any call to setSelectedPosition; -1 is
    * treated as no selection when switching.
    */
   private int selectedPosition = 1 ;
    public OriginalExtraAdapter() {
        super(R.layout.adapter_original_extra_function);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull ExtraFunctionViewHolder helper, OriginalExtraInfo item) {
        helper.functionBtn.setText(item.getExtraText());
        helper.titleIv.setImageResource(item.getImageResId());
        // The item's position is looked up in the adapter data on each bind rather than taken from
        // the holder.
        boolean equals = getSelectedPosition() == getItemPosition(item);
        if (equals){
            helper.functionBtn.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            helper.itemCl.setBackgroundResource(R.drawable.stoke_theme_ce8efff_r12);
        }else {
            helper.functionBtn.setTextColor(getContext().getResources().getColor(R.color.title_color));
            helper.itemCl.setBackgroundResource(R.drawable.rect_f5f5f5_r12);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Re-selecting the current position does nothing, avoiding a needless redraw.
        if (selectedPosition == this.selectedPosition){
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Moving from 1 to 3 redraws rows 1 and 3; moving from -1 redraws only the new row.
        if (oldPosition != -1){
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(this.selectedPosition);
    }

    /**
     * Resolves the three views once when the holder is created, so convert does no view lookups.
     */
    static class ExtraFunctionViewHolder extends BaseViewHolder {

        private final TextView functionBtn;
        private final ImageView titleIv;
        private final ConstraintLayout itemCl;

        public ExtraFunctionViewHolder(@NonNull View view) {
            super(view);
            functionBtn = findView(R.id.original_function_btn);
            titleIv = findView(R.id.title_iv);
            itemCl = findView(R.id.item_cl);
        }
    }

}
