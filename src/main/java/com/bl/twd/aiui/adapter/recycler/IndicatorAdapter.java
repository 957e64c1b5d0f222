/*
 * Draws one indicator image per data item and marks as selected only the item whose index equals
 * the selected index. setSelectedIndex swaps the index and rebinds just the old and new rows.
 * convert then recomputes each row's selected flag from the item's index in the data.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.bl.twd.utils.LogUtils;

public class IndicatorAdapter extends BaseQuickAdapter<TextBean, IndicatorAdapter.IndicatorHolder> {

    private int mSelectedIndex = 0;

    public IndicatorAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_indicator, data);
    }

    @Override
    protected void convert(@NonNull IndicatorHolder helper, TextBean item) {
        // The index is found by looking the item up in the data list, so an item equal to an
        // earlier one shares that earlier index.
        int itemPosition = getItemPosition(item);
        LogUtils.d("mSelectedIndex = " + mSelectedIndex + ";itemPosition = " + itemPosition);
        helper.indicatorImage.setSelected(mSelectedIndex == itemPosition);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Any int is accepted. Setting the current index again rebinds the same row twice.
     */
    public void setSelectedIndex(int selectedIndex) {
        int oldIndex = mSelectedIndex;
        mSelectedIndex = selectedIndex;
        LogUtils.d("mSelectedIndex = " + mSelectedIndex + ";oldIndex = " + oldIndex);
        notifyItemChanged(oldIndex);
        notifyItemChanged(mSelectedIndex);
    }

    static class IndicatorHolder extends BaseViewHolder {

        private final ImageView indicatorImage;

        public IndicatorHolder(@NonNull View itemView) {
            super(itemView);
            indicatorImage = (ImageView) itemView.findViewById(R.id.iv_indicator);
        }
    }
}
