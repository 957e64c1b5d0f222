/*
 * Shows backdrop choices as a single-select list. An item with id -1 is an add-image cell with a
 * fixed color, and any other item shows its imgId resource. selectedPosition starts at 0 and marks
 * the chosen row through the item view's selected state.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GraphicPictureBackdropRVAdapter extends BaseQuickAdapter<TextBean, GraphicPictureBackdropRVAdapter.ViewHolder> {

    private int selectedPosition = 0;

    public GraphicPictureBackdropRVAdapter() {
        super(R.layout.item_graphic_picture_backdrop);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, TextBean t) {
        if (t.id == -1) {
            holder.addImageTv.setVisibility(View.VISIBLE);
            holder.bgIv.setBackgroundResource(R.color.backgroud7);
        } else {
            holder.addImageTv.setVisibility(View.GONE);
            holder.bgIv.setBackgroundResource(t.imgId);
        }
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }

    public TextBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    public void setSelectedPosition(int newPosition) {
        // Out-of-range or unchanged positions are ignored; otherwise both the new and the old rows
        // are rebound so the selected state moves.
        if (newPosition < 0 || newPosition >= getItemCount()) return;

        int temp = selectedPosition;
        if (temp == newPosition) return;

        selectedPosition = newPosition;

        notifyItemChanged(selectedPosition);
        if (temp >= 0 && temp < getItemCount()) {
            notifyItemChanged(temp);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        private final TextView addImageTv;
        private final ImageView bgIv;

        /**
         * Resolves both views once, so convert only toggles visibility and backgrounds.
         */
        public ViewHolder(@NonNull View view) {
            super(view);

            addImageTv = findView(R.id.add_image_tv);
            bgIv = findView(R.id.bg_iv);
        }
    }
}
