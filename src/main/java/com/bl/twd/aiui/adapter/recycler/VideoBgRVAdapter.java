/*
 * Lists video backgrounds in the same tile layout as the backdrop list, with one tile selected by
 * index. An item whose id equals UPLOAD_BG_ID is drawn as an upload entry with a plain
 * placeholder, an add label and the constant as its title. Every other item loads its bg_url
 * through Glide and is titled with a background prefix plus its position. setSelectedIndex rebinds
 * the new row and, when still in range, the old one.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;
import com.bl.twd.network.bean.MarketStyleAndBgsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoBgRVAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MarketStyleAndBgsBean, VideoBgRVAdapter.Holder> {

    /**
     * Serves both as the id that marks the upload tile and as that tile's visible title.
     */
    public final static String UPLOAD_BG_ID = "上传背景";

    //选中选项
    private int selectedIndex = 0;

    public VideoBgRVAdapter() {
        super(R.layout.item_video_backdrop);
    }

    @Override
    protected void convert(@NonNull Holder helper, MarketStyleAndBgsBean item) {
        int position = getItemPosition(item);
        if (item.getId().equals(UPLOAD_BG_ID)) {
            // The placeholder is a local drawable loaded with disk and memory caching both off.
            com.bumptech.glide.Glide.with(getContext())
                    .load(R.drawable.rect_black_7)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(helper.image);

            helper.addText.setVisibility(View.VISIBLE);
            // Hidden here, but the selection check below runs afterwards, so the upload tile still
            // shows the select icon when it sits at selectedIndex.
            helper.selectIcon.setVisibility(View.INVISIBLE);
            helper.titleText.setText(UPLOAD_BG_ID);
        } else {

            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getBg_url())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(R.drawable.default_image).into(helper.image);

            helper.addText.setVisibility(View.GONE);
            // The title is the prefix plus the position, so with the upload tile at 0 the first
            // real background is numbered 1.
            helper.titleText.setText("背景"+position);
        }

        if (position == selectedIndex) {
            helper.selectIcon.setVisibility(View.VISIBLE);
        } else {
            helper.selectIcon.setVisibility(View.INVISIBLE);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position <= getItemCount()) {
            int oldSelectedIndex = selectedIndex;
            selectedIndex = position;
            notifyItemChanged(position);
            // The old index is rebound only if it is still inside the list.
            if (oldSelectedIndex >= 0 && oldSelectedIndex < getItemCount()) {
                notifyItemChanged(oldSelectedIndex);
            }
        }
    }

    public static class Holder extends BaseViewHolder {
        private final TextView titleText = findView(R.id.tv);
        private final TextView addText = findView(R.id.add_tv);
        private final RoundImageView image = findView(R.id.iv);
        private final RoundImageView selectIcon = findView(R.id.bg_select_iv);

        public Holder(@NonNull View view) {
            super(view);
        }
    }
}
