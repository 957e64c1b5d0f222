/*
 * Lists RecordEntity records, each row showing the record text and its time stamp formatted as
 * date and time to the minute. The delete button in each row is registered as a child click view,
 * so the host receives delete taps through the list library's child click listener. LoadMoreModule
 * adds the library's paging support.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.db.entity.RecordEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryAdapter2 extends BaseQuickAdapter<RecordEntity, HistoryAdapter2.HistoryViewHolder> implements LoadMoreModule {

    /**
     * Date and time are separated by three spaces. SimpleDateFormat is not thread-safe, so binding
     * must stay on one thread, as RecyclerView binding does.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
    /**
     * One Date is reused for every row instead of allocating one per bind.
     */
    private Date date = new Date();

    public HistoryAdapter2() {
        super(R.layout.item_history_records);
        addChildClickViewIds(R.id.item_history_delete);
    }

    @Override
    protected void convert(@NonNull HistoryViewHolder helper, RecordEntity item) {
        TextView contentTv = (TextView) helper.getView(R.id.item_history_content);
        TextView timeTv = (TextView) helper.getView(R.id.item_history_time);

        contentTv.setText(item.recordText);
        // timeStamp is read as epoch milliseconds, which is what Date.setTime expects.
        date.setTime(item.timeStamp);
        timeTv.setText(dateFormat.format(date));
    }

    static class HistoryViewHolder extends BaseViewHolder {

        public HistoryViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
