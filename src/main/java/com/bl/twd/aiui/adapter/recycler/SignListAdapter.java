/*
 * Shows signature items as image rows, with a delete icon registered for child clicks, and gives
 * checked items a selected background. selectedUrl is written as a side effect of binding a
 * checked row. It therefore holds the URL of the most recently bound checked item until a caller
 * overwrites it with setSelectedUrl.
 */
package com.bl.twd.aiui.adapter.recycler;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.SignListBean;
import com.bl.twd.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignListAdapter extends BaseQuickAdapter<SignListBean.DataDTO, BaseViewHolder> {

    private String selectedUrl;
    public SignListAdapter() {
        super(R.layout.item_hand_sing_list);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SignListBean.DataDTO dataDTO) {
        GlideUtils.INSTANCE.loadImage(getContext(),dataDTO.getSignatureUrl(),holder.getView(R.id.iv_sign),R.mipmap.default_image2,false);
        if (dataDTO.isChecked()) {
            holder.getView(R.id.cl).setBackgroundResource(R.drawable.bg_sign_select);
            // Unchecked rows leave this value untouched.
            selectedUrl = dataDTO.getSignatureUrl();
        } else {
            holder.getView(R.id.cl).setBackgroundResource(R.drawable.bg_sign_unselect);
        }
    }


    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }
}
