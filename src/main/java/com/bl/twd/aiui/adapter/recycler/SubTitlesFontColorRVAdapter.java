/*
 * Shows font colour swatches as circular images: each TextBean's title is parsed as a colour
 * string and drawn as a solid ColorDrawable, and the item's own selected flag decides whether a
 * 2dp border marks it.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.utils.DisplayUtil;
import com.bl.twd.widget.CircleImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubTitlesFontColorRVAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TextBean, SubTitlesFontColorRVAdapter.ViewHolder> {

    private int selectedIndex = -1;

    public SubTitlesFontColorRVAdapter() {
        super(R.layout.adapter_subtitles_font_color);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, TextBean item) {
        CircleImageView fontColorImage = helper.getView(R.id.font_color);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; "#FF0000"
        // gives red.
        ColorDrawable drawable = new ColorDrawable(Color.parseColor(item.title));
        fontColorImage.setImageDrawable(drawable);

        if (item.selected){
            fontColorImage.setBorderWidth(DisplayUtil.dp2px(2.0f));
        } else {
            // A zero-width border is set explicitly so a recycled view drops an earlier item's
            // border.
            fontColorImage.setBorderWidth(DisplayUtil.dp2px(0.0f));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Views are fetched in convert on each bind, so the holder adds no fields.
     */
    public static class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
