/*
 * Renders option rows from TextBean: a title, an icon resource, and at the right either a tip
 * showing the bean's text or an arrow. The adapter also carries a ChargeInfo that callers store
 * and read through its getter and setter, and a checked index that setCheckedIndex writes. Binding
 * reads only the TextBean fields.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.manager.bean.ChargeInfo;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选项列表适配器
 *
 */
public class OptionListAdapter extends BaseQuickAdapter<TextBean, OptionListAdapter.OptionViewHolder> {

    /**
     * Starts at 0 and changes only through setCheckedIndex.
     */
    int checkedIndex = 0;
    private ChargeInfo chargeInfo;

    public OptionListAdapter() {
        super(R.layout.item_mine_option);
    }

    public OptionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull OptionViewHolder holder, TextBean item) {
        holder.titleView.setText(item.title);
        holder.iconView.setImageResource(item.imgId);
        // Empty text marks a plain navigation row: the tip is hidden and the arrow shown.
        if (StringUtil.isEmpty(item.text)) {
            holder.tipView.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            // Both branches set both views because a reused holder may still carry the other
            // state.
            holder.tipView.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.GONE);
            holder.tipView.setText(item.text);
        }
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setCheckedIndex(int pos) {
        checkedIndex = pos;
    }

    static class OptionViewHolder extends BaseViewHolder {

        private final TextView titleView;
        private final ImageView iconView;
        private final TextView tipView;
        private final ImageView arrowView;

        /**
         * Looks up the four views once so convert can set them directly.
         */
        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = findView(R.id.tv);
            iconView = findView(R.id.iv);
            tipView = findView(R.id.tv_tip);
            arrowView = findView(R.id.m_arrow_iv);
        }
    }

}
