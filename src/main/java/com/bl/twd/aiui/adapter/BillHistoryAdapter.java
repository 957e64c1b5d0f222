/*
 * Shows a list of bill history records. Each row gives a description, a trade number with time, an
 * amount, and a type label styled from the record's numeric type and state. setBills supplies the
 * list, and the hosting list view drives getCount and getView. Rows are recycled through a
 * BillViewHolder kept in the view's tag. Each row's feedback button opens FeedBackTypeActivity and
 * reports the click to the Gravity tracking helper.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.FeedBackTypeActivity;
import com.bl.twd.network.bean.Bills;

import java.util.List;

public class BillHistoryAdapter extends BaseAdapter {

    /**
     * Used for inflating rows, resolving colours and starting the feedback activity.
     */
    Context context;

    public BillHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null until setBills runs; getCount then reports 0, so getView is never asked for a row.
     */
    List<Bills.HistoryBean> bills;

    @Override
    public int getCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public Object getItem(int position) {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillViewHolder billViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bill, null);
            billViewHolder = new BillViewHolder();
            billViewHolder.descTv = convertView.findViewById(R.id.desc);
            billViewHolder.tradeTv = convertView.findViewById(R.id.trade);
            billViewHolder.coinsTv = convertView.findViewById(R.id.coins);
            billViewHolder.typeTv = convertView.findViewById(R.id.type_tv);
            // Read from a freshly inflated row before any bind has restyled it, so these hold the
            // layout's own colours and background.
            billViewHolder.typeDefaultColors = billViewHolder.typeTv.getTextColors();
            billViewHolder.typeDefaultBackground = billViewHolder.typeTv.getBackground();
            billViewHolder.tipTv = convertView.findViewById(R.id.m_tip_tv);
            billViewHolder.feedTv = convertView.findViewById(R.id.feed_tv);
            convertView.setTag(billViewHolder);
        } else {
            billViewHolder = (BillViewHolder) convertView.getTag();
        }
        // The type arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException during the bind. Example: "13" parses to 13 and takes the branch
        // shared with 12 and 14.
        int type = Integer.parseInt(bills.get(position).getType());
        // Case 15 hides the amount, so the amount is made visible again on every bind before a
        // recycled row shows another type.
        billViewHolder.coinsTv.setVisibility(View.VISIBLE);
        billViewHolder.typeTv.setTextColor(billViewHolder.typeDefaultColors);
        billViewHolder.typeTv.setBackground(billViewHolder.typeDefaultBackground);
        switch (type) {
            case 18:
                // The fee is followed by the currency suffix; a fee of "9.9" shows as "9.9元".
                billViewHolder.coinsTv.setText(bills.get(position).getFee() + "元");
                billViewHolder.typeTv.setText("真人配音");
                break;
            case 14:
                billViewHolder.coinsTv.setText(bills.get(position).getFee() + "元");
                billViewHolder.typeTv.setText("开发票");
                // Text colour and background are set only in these cases; every bind first restores
                // the row's original styling.
                billViewHolder.typeTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                billViewHolder.typeTv.setBackgroundResource(R.drawable.rect_theme_7);
                // The string constant is compared against the state, so a null or unrecognised
                // state matches nothing and the label set just above stays.
                if ("1".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("审核中");
                } else if ("2".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("已驳回");
                } else if ("3".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("已开票");
                } else if ("0".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("开发票");
                }
                break;
            // Types 13 and 12 repeat the type 14 branch exactly: the same amount text, the same
            // white-on-theme styling and the same state labels.
            case 13:
                billViewHolder.coinsTv.setText(bills.get(position).getFee() + "元");
                billViewHolder.typeTv.setText("开发票");
                billViewHolder.typeTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                billViewHolder.typeTv.setBackgroundResource(R.drawable.rect_theme_7);
                if ("1".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("审核中");
                } else if ("2".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("已驳回");
                } else if ("3".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("已开票");
                } else if ("0".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("开发票");
                }
                break;
            case 12:
                billViewHolder.coinsTv.setText(bills.get(position).getFee() + "元");
                billViewHolder.typeTv.setText("开发票");
                billViewHolder.typeTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                billViewHolder.typeTv.setBackgroundResource(R.drawable.rect_theme_7);
                if ("1".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("审核中");
                } else if ("2".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("已驳回");
                } else if ("3".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("已开票");
                } else if ("0".equals(bills.get(position).getState())) {
                    billViewHolder.typeTv.setText("开发票");
                }
                break;
            case 15:
                // The amount view stays hidden only until the row is bound to another type.
                billViewHolder.coinsTv.setVisibility(View.GONE);
                billViewHolder.typeTv.setText("会员导出");
                break;
            default:
                // Any other type, including unlisted ones, shows the raw fee with no currency
                // suffix.
                billViewHolder.coinsTv.setText(bills.get(position).getFee());
                billViewHolder.typeTv.setText("客服更新");
        }

        billViewHolder.descTv.setText(bills.get(position).getDescription());
        // The trade number and the time share one text view, on two lines.
        billViewHolder.tradeTv.setText("流水号:" + bills.get(position).getTradeno() + "\n" + bills.get(position).getTime());
        // The listener is replaced on every bind, so a recycled row never keeps its previous
        // item's handler.
        billViewHolder.feedTv.setOnClickListener(v -> openFeedback(v));
        return convertView;
    }

    /**
     * Starts the activity from the adapter's context, then records the click with the tracking
     * helper.
     */
    private void openFeedback(View v) {
        Intent intent = new Intent();
        intent.setClass(context, FeedBackTypeActivity.class);
        context.startActivity(intent);
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setBills(List<Bills.HistoryBean> bills) {
        this.bills = bills;
    }

    /**
     * Caches a row's child views along with the type label's original colours and background, so
     * that restyled rows can be returned to their layout defaults.
     */
    private static class BillViewHolder {
        TextView descTv;
        TextView typeTv;
        TextView coinsTv;
        TextView tradeTv;
        TextView tipTv;
        TextView feedTv;
        ColorStateList typeDefaultColors;
        Drawable typeDefaultBackground;
    }
}
