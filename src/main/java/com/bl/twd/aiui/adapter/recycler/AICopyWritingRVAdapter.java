/*
 * Binds TextBean items into item_ai_copy_writing rows. Each row shows the bean's two image
 * resources as view backgrounds and its title as text; the adapter keeps no state of its own.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AICopyWritingRVAdapter extends BaseQuickAdapter<TextBean, AICopyWritingRVAdapter.Holder> {

    public AICopyWritingRVAdapter() {
        super(R.layout.item_ai_copy_writing);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean t) {
        // Both fields are passed as resource ids, and a value of 0 clears the background instead
        // of setting one.
        holder.bgIv.setBackgroundResource(t.imgId2);
        holder.headIv.setBackgroundResource(t.imgId);

        holder.nameTv.setText(t.title);
    }

    public AICopyWritingRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Resolves its three views once at construction, so convert only assigns resources and text on
     * each rebind.
     */
    public static class Holder extends BaseViewHolder {
        private final TextView nameTv;
        private final ImageView headIv;
        private final ImageView bgIv;

        public Holder(@NonNull View view) {
            super(view);
            nameTv = findView(R.id.name_tv);
            headIv = findView(R.id.head_iv);
            bgIv = findView(R.id.bg_iv);
        }
    }
}
