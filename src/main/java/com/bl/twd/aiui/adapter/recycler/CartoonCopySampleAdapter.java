/*
 * Lists VideoTextExampleBean samples, setting each row's only text view to the bean's title; no
 * selection or other state is kept.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.VideoTextExampleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CartoonCopySampleAdapter extends BaseQuickAdapter<VideoTextExampleBean, CartoonCopySampleAdapter.Holder> {

    public CartoonCopySampleAdapter() {
        super(R.layout.item_cartoom_copy_sample);
    }

    @Override
    protected void convert(@NonNull Holder holder, VideoTextExampleBean t) {
        holder.titleTv.setText(t.getTitle());
    }

    public static class Holder extends BaseViewHolder {

        private final TextView titleTv;

        /**
         * Resolves the tv view once, so convert only has to set its text.
         */
        public Holder(@NonNull View view) {
            super(view);

            titleTv = findView(R.id.tv);
        }
    }
}
