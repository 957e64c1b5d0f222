/*
 * Renders refueling bag products as selectable cards. Each card's title, description and scene
 * labels are chosen from the product name and the row index rather than read from the product. A
 * product named oil.senior gets the senior texts and a visible hot label. Otherwise row 0 gets the
 * light-tier texts and any other row the continuous-tier texts. The selected index is the only
 * shared state, and setSelectedPosition rebinds just the old and new cards so convert can redraw
 * their selected background and price color.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.VipProducts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipCenterRefuelingBagRVAdapter extends BaseQuickAdapter<VipProducts, VipCenterRefuelingBagRVAdapter.ViewHolder> {

    /**
     * -1 means no card is selected, which is the starting state.
     */
    private int selectedPosition = -1;

    public VipCenterRefuelingBagRVAdapter() {
        super(R.layout.item_vip_center_refueling_bag);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, VipProducts item) {
        int position = getItemPosition(item);
        // For example, with a senior product at row 1 of three, the titles read light,
        // high-frequency and continuous tier for rows 0, 1 and 2.
        boolean isSenior = "oil.senior".equals(item.getProductname());

        helper.titleTv.setText(getTitle(item, position, isSenior));
        helper.bgImage.setSelected(position == selectedPosition);
        helper.tipTv.setText(buildDescription(item, position, isSenior));
        helper.sceneTv.setText(getScene(item, position, isSenior));
        // The real price is shown behind a yuan sign, for example ¥30.
        helper.priceTv.setText(String.format("¥%s", item.getRealprice()));

        // Only the price color changes with selection. Title and tip get the same colors either
        // way.
        if (position == selectedPosition) {
            helper.priceTv.setTextColor(getContext().getResources().getColor(R.color.mjfish_nav_selected));
            helper.titleTv.setTextColor(getContext().getResources().getColor(R.color.mjfish_primary_text));
            helper.tipTv.setTextColor(getContext().getResources().getColor(R.color.mjfish_secondary_text));
        } else {
            helper.priceTv.setTextColor(getContext().getResources().getColor(R.color.mjfish_primary_text));
            helper.titleTv.setTextColor(getContext().getResources().getColor(R.color.mjfish_primary_text));
            helper.tipTv.setTextColor(getContext().getResources().getColor(R.color.mjfish_secondary_text));
        }

        if (isSenior) {
            helper.hotTv.setVisibility(View.VISIBLE);
        } else {
            helper.hotTv.setVisibility(View.GONE);
        }
        // The view named for an original price carries the validity text here.
        helper.originalPriceTv.setText(getValidityText(item, isSenior));
        helper.originalPriceTv.setVisibility(View.VISIBLE);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Ignores the current index and any value outside 0 to the item count inclusive. Moving
        // from -1 notifies only the new card.
        if (selectedPosition >= 0 && selectedPosition <= getItemCount() && selectedPosition != this.selectedPosition) {
            int oldSelectedPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            notifyItemChanged(selectedPosition);
            if (oldSelectedPosition < 0 || oldSelectedPosition >= getItemCount()) {
                return;
            }
            notifyItemChanged(oldSelectedPosition);
        }
    }

    private String buildDescription(VipProducts item, int position, boolean isSenior) {
        // For example, a sell quantity of 500 on a non-senior row 0 gives 500积分储备 followed by the
        // short-term sprint phrase.
        String base = item.getSellquantity() + "积分储备";
        if (isSenior) {
            return base + "，适合活动排期、集中出片和多项目并行补量";
        }
        if (position == 0) {
            return base + "，适合短期补量和阶段性冲刺";
        }
        return base + "，适合持续连载和长期补充";
    }

    private String getValidityText(VipProducts item, boolean isSenior) {
        if (isSenior) {
            return "长期保留  可叠加补充";
        }
        return "权益有效期内优先消耗";
    }

    private String getTitle(VipProducts item, int position, boolean isSenior) {
        if (isSenior) {
            return "高频补给档";
        }
        if (position == 0) {
            return "轻量补给档";
        }
        return "连续补给档";
    }

    private String getScene(VipProducts item, int position, boolean isSenior) {
        if (isSenior) {
            return "适合活动冲刺";
        }
        if (position == 0) {
            return "适合短期补量";
        }
        return "适合持续补充";
    }

    public static class ViewHolder extends BaseViewHolder {
        ImageView bgImage;
        final TextView titleTv;
        final TextView tipTv;
        final TextView hotTv;
        final TextView priceTv;
        final TextView originalPriceTv;
        final TextView sceneTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            tipTv = (TextView) itemView.findViewById(R.id.tip_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
            originalPriceTv = (TextView) itemView.findViewById(R.id.original_price_tv);
            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            hotTv = (TextView) itemView.findViewById(R.id.hot_tv);
            sceneTv = (TextView) itemView.findViewById(R.id.scene_tv);
        }
    }
}
