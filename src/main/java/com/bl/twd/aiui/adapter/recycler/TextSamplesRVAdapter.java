/*
 * Lists text sample names and marks one row as selected through the item view's selected state.
 * selectedIndex starts at 0, so the first sample is selected before any choice is made.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.AICopyWritingStyleScaleExample;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextSamplesRVAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<AICopyWritingStyleScaleExample.TextSamplesBean, TextSamplesRVAdapter.Holder> {

    //选中选项
    private int selectedIndex = 0;

    public TextSamplesRVAdapter() {
        super(R.layout.item_example);
    }

    @Override
    protected void convert(@NonNull Holder helper, AICopyWritingStyleScaleExample.TextSamplesBean item) {
        helper.nameText.setText(item.getName());
        // Compared with the holder's layout position, so the row at selectedIndex gets the
        // selected state and every other row has it cleared.
        helper.itemView.setSelected(helper.getLayoutPosition() == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        // The same index or an out-of-range value is ignored; otherwise only the old and new rows
        // are rebound.
        if (position != selectedIndex && position >= 0 && position < getItemCount()) {
            int old = selectedIndex;
            selectedIndex = position;
            notifyItemChanged(old);
            notifyItemChanged(selectedIndex);
        }
    }

    public static class Holder extends BaseViewHolder {
        /**
         * Field initialisers run after super(view) returns, so findView already has the item view.
         */
        private final TextView nameText = findView(R.id.tv);

        public Holder(@NonNull View view) {
            super(view);
        }
    }
}
