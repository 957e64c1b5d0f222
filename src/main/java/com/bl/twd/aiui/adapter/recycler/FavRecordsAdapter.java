/*
 * Binds favourite RecordEntity rows into item_fav_records, showing only each record's text;
 * implementing LoadMoreModule enables BaseQuickAdapter's load-more support for paging.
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

public class FavRecordsAdapter extends BaseQuickAdapter<RecordEntity, FavRecordsAdapter.FavRecordsViewHolder> implements
        LoadMoreModule {
    public FavRecordsAdapter() {
        super(R.layout.item_fav_records);
    }

    /**
     * Writes recordText into content_tv; no other field of the entity is shown.
     */
    @Override
    protected void convert(@NonNull FavRecordsViewHolder holder, RecordEntity recordEntity) {
        ((TextView) holder.getView(R.id.content_tv)).setText(recordEntity.recordText);
    }

    /**
     * Adds nothing beyond BaseViewHolder; it gives the adapter a named holder type.
     */
    static class FavRecordsViewHolder extends BaseViewHolder {

        public FavRecordsViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
