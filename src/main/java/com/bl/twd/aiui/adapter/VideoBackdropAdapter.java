/*
 * Shows video backdrop choices in a grid built on BaseQuickAdapter and tracks one selected
 * position, which is drawn with a 2 dp border. Each backdrop picture is given the aspect ratio
 * held in aspectRatio. An entry named "上传背景" shows an add icon, and an entry with no URL shows a
 * solid colour instead of a Glide image. Positions are found by comparing uniqueNo values. convert
 * depends on this through the overridden getItemPosition, and selectByUniqueNo uses it to move the
 * selection.
 */
package com.bl.twd.aiui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.twd.network.bean.VideoBackdropBean;
import com.bl.twd.utils.DisplayUtil;
import com.bl.twd.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bl.twd.utils.LogUtils;

public class VideoBackdropAdapter extends BaseQuickAdapter<VideoBackdropBean, VideoBackdropAdapter.Holder> {


    /**
     * Starts at 0, so the first item is drawn as selected before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;
    /**
     * Applied as the picture's ConstraintLayout dimensionRatio on each bind. A change shows only
     * after the rows are rebound.
     */
    public String aspectRatio = "9:16";

    public VideoBackdropAdapter() {
        super(R.layout.item_video_backdrop_set);

    }

    /**
     * 设置选中集合索引
     */
    public void setSelectedPosition(int position) {
        if (!(position >= 0 && position <= getItemCount())) {
            return;
        }
        // The old index is kept so both rows redraw: the new one gains the border and the old one
        // loses it. Example: moving from 2 to 5 calls notifyItemChanged(5), then
        // notifyItemChanged(2).
        int tmp = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
        notifyItemChanged(tmp);
    }


    /**
     * 根据背景uniqueNo唯一标识选中对应背景
     */
    public int selectByUniqueNo(String uniqueNo) {

        // Runs a linear search that stops at the first matching uniqueNo. It returns -1 when
        // nothing matches, or when an exception is thrown and logged, such as an item whose
        // uniqueNo is null.
        try {
            for (int i = 0; i < getItemCount(); i++) {

                VideoBackdropBean bean = getItem(i);
                if(bean.getUniqueNo().equals(uniqueNo)){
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
    protected void convert(@NonNull Holder holder, VideoBackdropBean bean) {
        // The position comes from a search by uniqueNo, so every bind scans the list. Two items
        // that share a uniqueNo both map to the first one's index.
        int index = getItemPosition(bean);
        holder.nameTv.setText(bean.getNameNoExtension());
        // The params object is changed and then set back, so that the new dimensionRatio is
        // applied to the view.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.picIv.getLayoutParams();
        layoutParams.dimensionRatio = aspectRatio;
        holder.picIv.setLayoutParams(layoutParams);
        if (index == selectedPosition) {
            holder.picIv.setBorderWidth(DisplayUtil.dp2px(2));
        } else {
            holder.picIv.setBorderWidth(DisplayUtil.dp2px(0));
        }

        if ("上传背景".equals(bean.getName())) {
            holder.addIv.setVisibility(View.VISIBLE);
        } else {
            holder.addIv.setVisibility(View.GONE);
        }
        // An empty or null URL skips Glide and fills the picture with a solid colour.
        if (TextUtils.isEmpty(bean.getUrl()))  {
            holder.picIv.setImageResource(R.color.color_333333);
        } else {
            Glide.with(getContext()).load(bean.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(R.drawable.default_image)
                    .into(holder.picIv);

        }
    }


    @Override
    public int getItemPosition(VideoBackdropBean bean) {

        try {
            for (int i = 0; i < getItemCount(); i++) {
                VideoBackdropBean video = getItem(i);
                if(bean.getUniqueNo().equals(video.getUniqueNo())){
                    return i;
                }
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return -1;
    }


    public VideoBackdropBean getSelectedBean() {

        // An index outside the list falls back to the first item, or to null when the list is
        // empty. Callers must therefore handle a null result.
        if (selectedPosition < 0 || selectedPosition >= getItemCount()) {
            // 默认选中一条
            if(getItemCount() > 0){
                return getItem(0);
            }else {
                return null;
            }
        }

        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Looks up the name text, the bordered picture and the add icon once, when the holder is
     * created, so convert only sets their content.
     */
    public static class Holder extends BaseViewHolder {

        private final TextView nameTv;
        private final CircleImageView picIv;
        private final ImageView addIv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            nameTv = findView(R.id.tvName);
            picIv = findView(R.id.ivPic);
            addIv = findView(R.id.ivAdd);
        }
    }

}
