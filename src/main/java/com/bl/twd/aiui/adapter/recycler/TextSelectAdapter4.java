/*
 * Renders RouteStatusesBean entries as rows showing a status string and a name. A single selected
 * row is tracked by index, and a separate icon state comes from each item's busy flag. Binding
 * compares each item's position with selectedPosition. setSelectedPosition refreshes both the old
 * and new rows so the highlight moves, and getSelectedItem reads the data at that index.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.twd.network.bean.RouteStatusesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextSelectAdapter4 extends BaseQuickAdapter<RouteStatusesBean, TextSelectAdapter4.TextSelectViewHolder> {

    /**
     * Public and defaults to the first row. Writing it directly skips the row refresh that
     * setSelectedPosition performs.
     */
    public int selectedPosition = 0;

    public TextSelectAdapter4() {
        super(R.layout.item_text_select3);
    }

    @Override
    protected void convert(@NonNull TextSelectViewHolder holder, RouteStatusesBean data) {
        int position = getItemPosition(data);

        holder.contentView.setText(data.getStatusStr());
        holder.lineView.setText(data.getName());
        holder.containerView.setSelected(selectedPosition == position);
        // The icon's selected state follows isBusy only, so it is independent of which row is
        // chosen.
        holder.iconView.setSelected(data.isBusy());
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public RouteStatusesBean getSelectedItem() {
        return getData().get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        int last = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(selectedPosition);
    }

    public TextSelectAdapter4(int layoutResId) {
        super(layoutResId);
    }

    static class TextSelectViewHolder extends BaseViewHolder {

        private final TextView contentView;

        private final TextView lineView;
        private final ImageView iconView;
        private final ConstraintLayout containerView;

        public TextSelectViewHolder(@NonNull View itemView) {
            super(itemView);

            contentView = findView(R.id.content_tv);
            lineView = findView(R.id.tvLine);
            iconView = findView(R.id.iv);
            containerView = findView(R.id.cl);
        }
    }
}
