/*
 * Binds each DanceModel into the item_select_model layout. It fills two text views and picks the
 * selected or unselected check icon from the item's select flag. It also loads the label image
 * with Glide, showing default_image2 both while loading and when loading fails.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.DanceModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DanceModelAdapter extends BaseQuickAdapter<DanceModel, BaseViewHolder> {
    public DanceModelAdapter() {
        super(R.layout.layout_item_select_model);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DanceModel item) {
        helper.setText(R.id.tvtext,item.getText());
        helper.setText(R.id.tvtext1,item.getText1());
        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // check state.
        if(item.isSelect()){
            helper.setImageResource(R.id.ivselect,R.mipmap.icon_res_selected);
        }else {
            helper.setImageResource(R.id.ivselect,R.mipmap.icon_res_unselected);
        }

        Glide.with(getContext()).load(item.getLabeimage())
                .placeholder(R.mipmap.default_image2)
                .error(R.mipmap.default_image2)
                .into((ImageView) helper.getView(R.id.ivicon));
    }
}
