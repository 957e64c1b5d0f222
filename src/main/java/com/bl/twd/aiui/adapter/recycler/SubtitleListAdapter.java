/*
 * Shows subtitle cover images: Glide loads each bean's cover URL into the row's image view and
 * crops it to rounded corners.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.AddSubTitles;
import com.bl.twd.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 添加字幕封面适配器
 *
 */
public class SubtitleListAdapter extends BaseQuickAdapter<AddSubTitles, SubtitleListAdapter.SubtitleViewHolder> {

    public SubtitleListAdapter() {
        super(R.layout.item_add_subtitles);
    }

    @Override
    protected void convert(@NonNull SubtitleViewHolder holder, AddSubTitles item) {
        ImageView add_subtitles_pic = (ImageView) holder.getView(R.id.add_subtitles_pic);
        Glide.with(add_subtitles_pic)
                .load(item.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(10))))
                .into(add_subtitles_pic);

    }

    /**
     * Caches no views; convert looks the image up by id on each bind.
     */
    static class SubtitleViewHolder extends BaseViewHolder {

        public SubtitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
