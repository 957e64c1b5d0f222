/*
 * Lists video type labels as chips. Each item's selected flag chooses white text on the select
 * background or title-colour text on a white rounded background. A single adapter-wide flag
 * decides whether every chip stretches to the row width or wraps its text.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkVideoTypeAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    /**
     * Applied on every bind, so it affects all rows at once.
     */
    private boolean fullWidth = false;

    public WorkVideoTypeAdapter() {
        super(R.layout.item_work_video_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TextBean item) {
        helper.setText(R.id.tv_work_type,item.title);
        // Both branches set colour and background, so recycled rows never keep another item's
        // state.
        if (item.selected){
            helper.setTextColor(R.id.tv_work_type,getContext().getResources().getColor(R.color.white));
            helper.setBackgroundResource(R.id.cl,R.drawable.rect_type_video_select);
        }else {
            helper.setTextColor(R.id.tv_work_type,getContext().getResources().getColor(R.color.title_color));
            helper.setBackgroundResource(R.id.cl,R.drawable.rect_white_15);
        }

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cl).getLayoutParams();
        // The chip's width is only changed when it already has layout params.
        if (layoutParams != null) {
            layoutParams.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.getView(R.id.cl).setLayoutParams(layoutParams);
        }
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        // Every row is rebound so the new width mode reaches the chips already on screen.
        notifyDataSetChanged();
    }
}
