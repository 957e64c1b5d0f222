/*
 * Binds menu rows of TextBean items, each with a title, an icon loaded from bean.imgId, and
 * optional content and tip texts. tipMode 1 hides the tip on every row. Any other mode shows
 * bean.text as the tip whenever that text is non-empty. chargeInfo is only stored and returned by
 * its accessors here.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.manager.bean.ChargeInfo;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineMenuAdapter extends BaseQuickAdapter<TextBean, MineMenuAdapter.MenuViewHolder> {

    private ChargeInfo chargeInfo;
    /**
     * 1 hides all tips. Every other value shows tips that have text. The mode applies to rows
     * bound after the change.
     */
    int tipMode = 0;

    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
    }

    @Override
    protected void convert(@NonNull MenuViewHolder holder, TextBean bean) {
        holder.titleText.setText(bean.title);
        // The null check lets a layout passed to the second constructor leave out content_tv.
        if (holder.contentText != null) {
            holder.contentText.setText(StringUtil.isNotEmpty(bean.text) ? bean.text : "");
        }
        ImageLoader.with(getContext()).useDefaults().load(bean.imgId).intoView(holder.iconImage);
        // For example, with tipMode 0, text "3" shows the tip "3" and empty text hides it. With
        // tipMode 1, both cases hide the tip.
        if (tipMode == 1) {
            holder.tipText.setVisibility(View.GONE);
        } else if (StringUtil.isEmpty(bean.text)) {
            holder.tipText.setVisibility(View.GONE);
        } else {
            holder.tipText.setVisibility(View.VISIBLE);
            holder.tipText.setText(bean.text);
        }
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }


    public void setTipMode(int tipMode) {
        this.tipMode = tipMode;
    }

    /**
     * The alternative layout must still provide tv, iv and tv_tip, because convert uses those
     * views without null checks.
     */
    public MineMenuAdapter(int layoutId) {
        super(layoutId);
    }

    static class MenuViewHolder extends BaseViewHolder {

        private final TextView titleText;
        private final ImageView iconImage;
        private final TextView tipText;
        private final TextView contentText;

        public MenuViewHolder(@NonNull View view) {
            super(view);

            titleText = findView(R.id.tv);
            iconImage = findView(R.id.iv);
            tipText = findView(R.id.tv_tip);
            contentText = findView(R.id.content_tv);

        }
    }

}
