/*
 * Shows market menu entries from MakeMoneyStrategyBean as a name and an icon that Glide loads from
 * the bean's icon address, with a bundled icon shown when the load fails.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.MakeMoneyStrategyBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 市场菜单适配器
 */
public class MarketMenuAdapter extends BaseQuickAdapter<MakeMoneyStrategyBean, MarketMenuAdapter.MarketMenuViewHolder> {

    public MarketMenuAdapter() {
        super(R.layout.item_market_menu);
    }

    public MarketMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull MarketMenuViewHolder holder, MakeMoneyStrategyBean item) {
        holder.nameView.setText(item.getName());
        // skipMemoryCache(false) keeps Glide's memory cache in use, so an icon seen before can
        // come from memory when rows rebind.
        Glide.with(getContext())
                .load(item.getIcon())
                .skipMemoryCache(false)
                .error(R.mipmap.ic_market_menu_01)
                .into(holder.iconView);
    }


    /**
     * Name and icon views are found once per holder, so convert does no view lookups.
     */
    static class MarketMenuViewHolder extends BaseViewHolder {

        private final TextView nameView;
        private final ImageView iconView;

        public MarketMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = findView(R.id.tv);
            iconView = findView(R.id.iv);
        }
    }
}
