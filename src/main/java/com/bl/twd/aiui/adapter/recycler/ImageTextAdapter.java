/*
 * Shows each TextBean as a row with a title and an icon, using BaseQuickAdapter with the
 * item_image_text layout by default or a layout the caller supplies.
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

public class ImageTextAdapter extends BaseQuickAdapter<TextBean, ImageTextAdapter.ImageTextViewHolder> {

    public ImageTextAdapter() {
        super(R.layout.item_image_text);
    }

    public ImageTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull ImageTextViewHolder holder, TextBean item) {
        holder.titleText.setText(item.title);
        // imgId is passed straight to setImageResource, so it must be a drawable resource id, not
        // a URL or path.
        holder.iconView.setImageResource(item.imgId);
    }

    static class ImageTextViewHolder extends BaseViewHolder {
        /**
         * Both views are looked up once when the holder is built, after super(itemView) has run,
         * so rebinding only sets text and image.
         */
        private final TextView titleText = findView(R.id.tv);
        private final ImageView iconView = findView(R.id.iv);

        public ImageTextViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
