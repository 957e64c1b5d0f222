/*
 * Shows video backdrop thumbnails with their names, loaded by Glide with full disk caching, and
 * highlights one selected index. Items are identified by unique number: getItemPosition is
 * overridden to match on it, convert compares that position with selectedIndex, and
 * selectByUniqueNo finds an index and selects it. getSelectedBean falls back to the first item
 * when the stored index is out of range.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;
import com.bl.twd.network.bean.VideoBackdropBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bl.twd.utils.LogUtils;

public class VideoBackdropRVAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<VideoBackdropBean, VideoBackdropRVAdapter.Holder> {

    //选中选项
    private int selectedIndex = 0;

    public VideoBackdropRVAdapter() {
        super(R.layout.item_video_backdrop);
    }

    /**
     * Rebinds both the new and the previous row so only one highlight remains.
     */
    public void setSelectedPosition(int pos) {
        if (pos >= 0 && pos <= getItemCount() ) {
            int old = selectedIndex;
            selectedIndex = pos;
            notifyItemChanged(pos);
            notifyItemChanged(old);
        }
    }
    /**
     * Selects and returns the first matching index, or -1 if none matches; an exception, such as
     * an item with a null unique number, is logged and also gives -1.
     */
    public int selectByUniqueNo(String uniqueNo) {

        try {
            for (int i = 0; i< getItemCount(); i++) {
                if (getItem(i).getUniqueNo().equals(uniqueNo)) {
                    setSelectedPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return -1;
    }

    @Override
    protected void convert(@NonNull Holder helper, VideoBackdropBean item) {
        int position = getItemPosition(item);
        helper.nameText.setText(item.getNameNoExtension());
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk; a failed
        // load shows the default image.
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getUrl())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.default_image).into(helper.image);

        // INVISIBLE rather than GONE keeps the highlight's space, so the tile does not resize on
        // selection.
        if (position == selectedIndex) {
            helper.selectBg.setVisibility(View.VISIBLE);
        } else {
            helper.selectBg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemPosition(VideoBackdropBean bean) {
        try {
            for (int i=0; i<getItemCount(); i++) {
                VideoBackdropBean videoBackdropBean = getItem(i);
                if (bean.getUniqueNo().equals(videoBackdropBean.getUniqueNo())) {
                    return i;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return -1;
    }

    /**
     * Returns null only when the list is empty.
     */
    public VideoBackdropBean getSelectedBean() {
        if (selectedIndex >= 0 && selectedIndex < getItemCount()) {
            return getItem(selectedIndex);
        } else {
            if (getItemCount()>0) {
                return getItem(0);
            }
        }
        return null;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public static class Holder extends BaseViewHolder {
        /**
         * Field initialisers run after super(view) returns, so findView already has the item view.
         */
        private final TextView nameText = findView(R.id.tv);
        private final RoundImageView image = findView(R.id.iv);
        private final RoundImageView selectBg = findView(R.id.bg_select_iv);

        public Holder(@NonNull View view) {
            super(view);

        }
    }
}
