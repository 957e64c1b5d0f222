/*
 * Single-choice grid of video ratio options. convert picks the highlighted or the gray stroke
 * background by comparing the item's position with selectedIndex. setSelectedIndex refreshes the
 * old and new rows so both redraw.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoRatioAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TextBean, VideoRatioAdapter.RatioViewHolder> {

    private int selectedIndex = 0;

    public VideoRatioAdapter() {
        super(R.layout.item_video_ratio);
    }

    public VideoRatioAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull VideoRatioAdapter.RatioViewHolder holder, TextBean item) {
        int position = getItemPosition(item);
        holder.ratioLayout.setBackgroundResource(selectedIndex == position ? R.drawable.rect_eaeeff_stroke_8 : R.drawable.rect_gray_stroke_8);
        // A layout passed to the second constructor may lack iv_ratio, in which case findViewById
        // left this null and the icon is skipped.
        if(holder.ratioImage!=null)
        holder.ratioImage.setImageResource(item.imgId);
        holder.ratioText.setText(item.title);
    }

    public TextBean getSelectedItem() {
        // Clamps the stored index into range and keeps the clamped value without refreshing any
        // row: with 5 items, 7 becomes 4 and -2 becomes 0.
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex >= getItemCount()) {
            selectedIndex = getItemCount() - 1;
        }
        return getItem(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        int oldIndex = selectedIndex;
        selectedIndex = index;
        notifyItemChanged(oldIndex);
        notifyItemChanged(selectedIndex);
    }

    static class RatioViewHolder extends BaseViewHolder {
        ImageView ratioImage;
        TextView ratioText;
        RelativeLayout ratioLayout;

        /**
         * Views are found once here and reused on every convert.
         */
        public RatioViewHolder(View itemView) {
            super(itemView);
            ratioImage = (ImageView) itemView.findViewById(R.id.iv_ratio);
            ratioText = (TextView) itemView.findViewById(R.id.tv_ratio);
            ratioLayout = (RelativeLayout) itemView.findViewById(R.id.rl_ratio);
        }
    }

}
