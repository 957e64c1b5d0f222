/*
 * Lists fonts as preview images fetched from baseUrl joined with each bean's preview path, and
 * tracks one chosen row in selectedPosition, where -1 means none. The chosen row gets the selected
 * background and others the unselected one. setSelectedPosition refreshes just the old and new
 * rows. Every getSelected accessor reads the bean at selectedPosition, so each needs a selection
 * inside the data range, and the URL builders need setBaseUrl called before rows bind or a URL is
 * requested.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bl.twd.utils.LogUtils;
import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.network.bean.FontBean;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FontListAdapter extends BaseQuickAdapter<FontBean, FontListAdapter.FontViewHolder> {

    private String baseUrl;

    public FontListAdapter() {
        super(R.layout.item_font_list);
    }

    public FontListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Public, so callers can also write it directly, but only setSelectedPosition refreshes the
     * affected rows.
     */
    public int selectedPosition = -1;

    @Override
    protected void convert(@NonNull FontViewHolder holder, FontBean item) {
        LogUtils.log(getBaseUrl() + item.getPreviewUrl());
        ImageLoader.with(getContext())
                .error(R.mipmap.icon_font1)
                .load(getBaseUrl() + item.getPreviewUrl())
                .intoView(holder.previewView);
        // The item's index is compared with the selection; both backgrounds are set because
        // holders are reused.
        holder.itemLayout.setBackgroundResource((selectedPosition == getItemPosition(item)) ? R.drawable.bg_mjfish_subtitle_style_selected : R.drawable.bg_mjfish_subtitle_style_unselected);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getSelectedFontUrl() {
        return getBaseUrl() + getData().get(selectedPosition).getFontUrl();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedFontCode() {
        return getData().get(selectedPosition).getCode();
    }

    public void setSelectedPosition(int selectedPosition) {
        // The previous index is kept so that row is rebound too and drops its selected background.
        int lastPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(lastPosition);
        notifyItemChanged(this.selectedPosition);
    }

    public String getSelectedFontNameChecked(){
        // An entry with an empty font URL counts as having no font, so its name comes back as an
        // empty string.
        if(StringUtil.isEmpty(getData().get(selectedPosition).getFontUrl())) return "";
        return getData().get(selectedPosition).getFontName();
    }

    public String getSelectedFontLabel() {
        // Same empty-URL check as above, but returns the display label instead of the font name.
        if (StringUtil.isEmpty(getData().get(selectedPosition).getFontUrl())) return "";
        return getData().get(selectedPosition).getName();
    }

    public String getSelectedFontName() {
        return getData().get(selectedPosition).getFontName();
    }

    public String getSelectedFontFileName() {
        FontBean bean = getData().get(selectedPosition);
        // Builds a local file name from the code and the font URL's extension; for example code
        // "f01" with extension "ttf" gives "f01.ttf".
        return bean.getCode() + "." + FileUtil.getExtensionNameFromUrl(bean.getFontUrl());
    }

    static class FontViewHolder extends BaseViewHolder {

        private final ImageView previewView;
        private final RelativeLayout itemLayout;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            previewView = findView(R.id.iv);
            itemLayout = findView(R.id.rl);
        }
    }

}
