/*
 * Lists TextBean drawing methods with at most one row selected. Each bind sets the row's title,
 * text and icon background, marks the row selected if its position matches selectedIndex, and
 * shows the style section only when the item has a nested mTextBean. setSelectedIndex changes the
 * selection and rebinds just the new and old rows.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DrawingMethodAdapter extends BaseQuickAdapter<TextBean, DrawingMethodAdapter.DrawingMethodViewHolder> {

    public DrawingMethodAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_storyboard_drawing_method, data);
    }

    /**
     * -1 means nothing is selected. setSelectedIndex cannot bring it back to -1, because
     * out-of-range values are ignored.
     */
    int selectedIndex = -1;

    @Override
    protected void convert(@NonNull DrawingMethodAdapter.DrawingMethodViewHolder helper, TextBean item) {
        // The position is looked up from the item itself rather than from the holder.
        int position = getItemPosition(item);
        helper.titleView.setText(item.title);

        helper.contentView.setText(item.text);
        helper.itemLayout.setSelected(selectedIndex == position);

        helper.iconView.setBackgroundResource(item.imgId);
        if (item.mTextBean != null) {
            helper.styleLayout.setVisibility(View.VISIBLE);
        } else {
            helper.styleLayout.setVisibility(View.GONE);
        }

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // An index outside the list or equal to the current one changes nothing. Moving the
        // selection from 2 to 5 rebinds row 5 and then row 2.
        if (selectedIndex >= 0 && selectedIndex < getItemCount()) {
            int oldIndex = this.selectedIndex;
            if (oldIndex != selectedIndex) {
                this.selectedIndex = selectedIndex;
                notifyItemChanged(this.selectedIndex);
                if (oldIndex >= 0 && oldIndex < getItemCount()) {
                    notifyItemChanged(oldIndex);
                }
            }
        }
    }

    static class DrawingMethodViewHolder extends BaseViewHolder {
        final ImageView iconView;
        final TextView titleView;
        final TextView contentView;
        final View itemLayout;
        final View styleLayout;

        public DrawingMethodViewHolder(@NonNull View view) {
            super(view);
            this.iconView = findView(R.id.iv);
            this.titleView = findView(R.id.title_tv);
            this.contentView = findView(R.id.content_tv);
            this.styleLayout = findView(R.id.style_ll);
            this.itemLayout = findView(R.id.item_ll);
        }
    }
}
