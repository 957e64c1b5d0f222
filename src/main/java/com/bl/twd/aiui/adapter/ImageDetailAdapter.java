/*
 * Shows a list of image URLs in a recycler list. Each row's RoundImageView is loaded through Glide
 * from the item string with slightly rounded corners, a placeholder while loading and a fallback
 * image if the load fails.
 */
package com.bl.twd.aiui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bl.baseutils.widget.RoundImageView;

public class ImageDetailAdapter extends BaseQuickAdapter<String, ImageDetailAdapter.ImageDetailViewHolder> {

    public ImageDetailAdapter() {
        super(R.layout.adapter_img_details);
    }

    @Override
    protected void convert(@NonNull ImageDetailViewHolder holder, String item) {
        RoundImageView imageView = holder.getView(R.id.imageView);
        // The 1dp radius goes through Utils.dip2px before reaching Glide's RoundedCorners, which
        // takes its radius in pixels.
        Glide.with(imageView)
                .load(item)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(getContext(), 1.0F))))
                .placeholder(R.mipmap.img_draw_defult_pic)
                .error(R.mipmap.icon_defult_pic)
                .into(imageView);
    }

    /**
     * Any layout passed here must still contain a RoundImageView with id imageView, because
     * convert looks the image up by that id.
     */
    public ImageDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    static class ImageDetailViewHolder extends BaseViewHolder {

        public ImageDetailViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
