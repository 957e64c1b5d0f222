/*
 * Shows market styles as a single-select list of template image and name, with a highlight view on
 * the item at selectedPosition. selectById finds an item by its string id and goes through
 * selectPosition, which rebinds the old and new rows. getSelectedItem returns that item, or falls
 * back to the first.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;
import com.bl.twd.network.bean.MarketStyleAndBgsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import com.bl.twd.utils.LogUtils;

public class MarketTweetStyleAdapter extends BaseQuickAdapter<MarketStyleAndBgsBean, MarketTweetStyleAdapter.Holder> {

    /**
     * Starts at 0, so the first item is highlighted before any selection call.
     */
    private int selectedPosition = 0;

    public MarketTweetStyleAdapter() {
        super(R.layout.item_market_detail_style);
    }

    public void selectPosition(int position) {
        if (position < 0 || position > getItemCount()) return;

        int temp = selectedPosition;
        selectedPosition = position;

        notifyItemChanged(position);
        if (temp >= 0 && temp < getItemCount()) {
            notifyItemChanged(temp);
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, MarketStyleAndBgsBean t) {
        // getItemPosition gives the bean's index in the data list, which is what selectedPosition
        // holds.
        int position = getItemPosition(t);

        holder.titleTv.setText(t.getStyle_name());

        Glide.with(getContext())
                .load(t.getTemplate())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.default_image)
                .into(holder.iconIv);

        if (position == selectedPosition) {
            holder.bgSelectIv.setVisibility(View.VISIBLE);
        } else {
            holder.bgSelectIv.setVisibility(View.INVISIBLE);
        }
    }

    public MarketStyleAndBgsBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }

        // Only reached when selectedPosition is out of range; an empty list yields null.
        if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int selectById(String id) {
        try{
            for (int i = 0; i < getItemCount(); i++) {
                // Objects.equals treats two nulls as equal, so a null id matches the first item
                // whose id is null. The first match is selected and its index returned, or -1 if
                // none.
                if (Objects.equals(getItem(i).getId(), id)) {
                    selectPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            // An exception from the lookup is logged, and the method falls through to return -1.
            LogUtils.error(e.getMessage());
        }
        return -1;
    }

    public MarketTweetStyleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public static class Holder extends BaseViewHolder {

        private final TextView titleTv;
        private final RoundImageView iconIv;
        private final RoundImageView bgSelectIv;

        public Holder(@NonNull View view) {
            super(view);

            titleTv = findView(R.id.tv);
            iconIv = findView(R.id.iv);
            bgSelectIv = findView(R.id.bg_select_iv);
        }
    }
}
