/*
 * Shows subtitle outline colour choices as circular icons loaded through ImageLoader with its
 * default settings. Each item's own selected flag decides whether the icon gets a 2dp border or
 * none.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.network.bean.FontOutlineColor;
import com.bl.twd.utils.DisplayUtil;
import com.bl.twd.widget.CircleImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubtitlesOutlineColorRVAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FontOutlineColor, SubtitlesOutlineColorRVAdapter.ViewHolder> {

    private int selectedIndex = -1;

    public SubtitlesOutlineColorRVAdapter() {
        super(R.layout.adapter_subtitles_outline_color);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, FontOutlineColor item) {
        CircleImageView fontOutlineColorImage = helper.getView(R.id.font_outline_color);
        // The icon is loaded from the item's icon reference into the circular view using
        // ImageLoader's defaults.
        ImageLoader.with(getContext())
                .useDefaults()
                .load(item.getIcon())
                .intoView(fontOutlineColorImage);

        // The border width is set in both branches, so a recycled view does not keep the previous
        // item's selection ring.
        if (item.getSelected()){
            fontOutlineColorImage.setBorderWidth(DisplayUtil.dp2px(2.0f));
        } else {
            fontOutlineColorImage.setBorderWidth(DisplayUtil.dp2px(0.0f));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Views are fetched in convert on each bind, so the holder adds no fields.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
