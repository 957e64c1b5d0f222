/*
 * Shows TextBean entries as ratio choices, each with an image resource and a title. The row at
 * selectedPosition gets one background and every other row gets another. Selection moves by
 * notifying the old and new rows, and getSelectedItem clamps the stored index into the list before
 * returning the item.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoRatioAdapter2 extends BaseQuickAdapter<TextBean, VideoRatioAdapter2.RatioViewHolder> {

    private int selectedPosition = 0;

    public VideoRatioAdapter2() {
        super(R.layout.item_video_ratio2);
    }

    @Override
    protected void convert(@NonNull RatioViewHolder holder, TextBean data) {
        int position = getItemPosition(data);
        if (selectedPosition == position) {
            holder.layoutView.setBackgroundResource(R.drawable.stoke_c4071ff_r7);
        } else {
            holder.layoutView.setBackgroundResource(R.drawable.rect_f4f5f8_7);
        }

        // imgId is used directly as a drawable resource id.
        holder.imageView.setImageResource(data.imgId);
        holder.titleView.setText(data.title);
    }

    public TextBean getSelectedItem() {
        // Clamping writes back into selectedPosition, so later reads see the corrected index. With
        // 3 items, a stored 5 becomes 2 and a stored -1 becomes 0.
        if (selectedPosition < 0) {
            selectedPosition = 0;
        }
        if (selectedPosition >= getItemCount()) {
            selectedPosition = getItemCount() - 1;
        }
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int last = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(selectedPosition);
    }

    static class RatioViewHolder extends BaseViewHolder {

        final TextView titleView;
        final ConstraintLayout layoutView;
        final ImageView imageView;


        public RatioViewHolder(View itemView) {
            super(itemView);

            // Views are found with findViewById on the item view, once per holder.
            titleView = itemView.findViewById(R.id.item_ratio_text);
            layoutView = itemView.findViewById(R.id.item_ratio_layout);
            imageView = itemView.findViewById(R.id.item_ratio_ima);
        }
    }
}
