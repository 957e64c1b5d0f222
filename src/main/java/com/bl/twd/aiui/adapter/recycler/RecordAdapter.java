/*
 * Lists Record entries with their description, formatted time and quantity. The sign put in front
 * of the quantity depends on actionType, which the caller sets.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.Record;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<Record, RecordAdapter.RecordViewHolder> {
    /**
     * Null until set, so quantities show as plain numbers. setActionType does not rebind rows, so
     * rows already shown keep their old sign until they are bound again.
     */
    private String actionType;

    public RecordAdapter() {
        super(R.layout.item_expend_records);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(@NonNull RecordAdapter.RecordViewHolder holder, Record item) {
        holder.titleView.setText(item.getDesc());
        holder.timeView.setText(item.getTimeformat());
        // In "add" mode only positive values get a "+" prefix: 3 shows "+3", while 0 and -3 show
        // as they are. In "expend" mode a "-" is always prefixed, so 5 shows "-5".
        if (TextUtils.equals(getActionType(), "add")) {
            if (item.getQuantity() > 0) {
                holder.quantityView.setText("+" + item.getQuantity());
            } else {
                holder.quantityView.setText(item.getQuantity() + "");
            }
        } else {
            if (TextUtils.equals(getActionType(), "expend")) {
                holder.quantityView.setText("-" + item.getQuantity());
            } else {
                holder.quantityView.setText(item.getQuantity() + "");
            }
        }
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    static class RecordViewHolder extends BaseViewHolder {
        private final TextView titleView;
        private final TextView quantityView;
        private final TextView timeView;

        public RecordViewHolder(@NonNull View view) {
            super(view);
            this.titleView = findView(R.id.title_tv);
            this.quantityView = findView(R.id.time_tv);
            this.timeView = findView(R.id.des_tv);
        }
    }
}
