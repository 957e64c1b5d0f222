/*
 * Shows each style as a titled thumbnail, using a bundled add icon for the add entry and the
 * style's image URL otherwise, and frames the selected style with a highlight background.
 */
package com.bl.twd.aiui.adapter.recycler;

import androidx.annotation.NonNull;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;
import com.bl.twd.network.bean.Style;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StyleAdapter extends BaseQuickAdapter<Style, BaseViewHolder> {


    public StyleAdapter() {

        super(R.layout.item_hb_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Style item) {
        helper.setText(R.id.tv_hb_style, item.getTitle());
        if (item.isAdd()) {
            Glide.with(getContext()).load(R.mipmap.ic_add4).into(((RoundImageView) helper.getView(R.id.iv_hb_style)));
        } else {
            Glide.with(getContext()).load(item.getUrl()).into(((RoundImageView) helper.getView(R.id.iv_hb_style)));
        }
        if (item.getSelected()) {
            helper.getView(R.id.rl_hb_style).setBackgroundResource(R.mipmap.icon_hb_style_select);
        } else {
            // Clearing the background matters because recycled rows would otherwise keep the
            // highlight from an item that was selected earlier.
            helper.getView(R.id.rl_hb_style).setBackground(null);
        }
    }
}
