package com.bl.twd.aiui.adapter.recycler;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.Bills;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Alipay auto-renew records: description, trade number and time, amount; type_tv cancels an
 * active renewal (status "1"), feed_tv opens feedback (both as child clicks).
 */
public class HistoryAdapter extends BaseQuickAdapter<Bills.HistoryBean, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.item_ali_subscribe);
        // Clicks on these two views go to the child-click listener, not the item click.
        addChildClickViewIds(R.id.type_tv, R.id.feed_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Bills.HistoryBean item) {
        holder.setText(R.id.desc, item.getDescription());
        holder.setText(R.id.trade, "流水号:" + item.getTradeno() + "\n" + item.getTime());
        holder.setText(R.id.coins, item.getFee() + "元");
        // Only status "1" offers cancelling. Any other value is shown as already cancelled.
        holder.setText(R.id.type_tv, "1".equals(item.getStatus()) ? "取消续费" : "已取消");
    }
}
