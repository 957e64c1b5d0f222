/*
 * Binds each anchor emotion sample to a cell, showing its name and either a fixed "selected" icon
 * or an icon chosen by EmotionUI for that item.
 */
package com.bl.twd.aiui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.AnchorDetail;
import com.bl.twd.utils.EmotionUI;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnchorEmotionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<AnchorDetail.SampleBean, BaseViewHolder> {

    /**
     * Index of the one selected cell. It defaults to 0, so the first item shows as selected.
     * Callers that change it must rebind the rows before the icons update.
     */
    public int selectedPosition = 0;

    public AnchorEmotionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorDetail.SampleBean item) {

        helper.setText(R.id.tvName, item.getName());
        ImageView imageView = helper.getView(R.id.ivIcon);

        // The position is looked up from the item. With selectedPosition 2, only the item at index
        // 2 gets the selected icon.
        if (selectedPosition == getItemPosition(item)) {
            imageView.setImageResource(R.mipmap.icon_anchor_emotion_selected);
        } else {
            EmotionUI.updateEmotionIcon(imageView, item);
        }
    }
}
