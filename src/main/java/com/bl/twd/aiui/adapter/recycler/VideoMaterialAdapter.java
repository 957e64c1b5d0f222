/*
 * Shows video materials as cover tiles with a title, plus one placeholder entry marked by
 * ADD_ITEM_ID that shows an add label instead of a title. Selection and edit mode are plain fields
 * read during convert. setSelectedPosition and selectBean rebind only the affected rows, while
 * setEditMode changes nothing on screen until rows are bound again. A tile's cover comes from its
 * cover URL, or else from a frame of the local or remote video. Taps on the title, the add label
 * and the selection frame reach the host through the base adapter's child-click listener.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;
import com.bl.twd.network.bean.VideoMaterialBean;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoMaterialAdapter extends BaseQuickAdapter<VideoMaterialBean, VideoMaterialAdapter.Holder> {

    /** Id of the placeholder item that adds new material. */
    public static final int ADD_ITEM_ID = -99;
    private int selectedPosition = 0;
    /**
     * 0 is the normal mode. 1 shows the add label on the selected tile and uses a different frame
     * drawable. 2 replaces each title with the delete label 删除.
     */
    private int editMode = 0;
    private RequestOptions requestOptions;

    public VideoMaterialAdapter() {
        super(R.layout.item_video_material);
        addChildClickViewIds(R.id.tv, R.id.add_tv, R.id.bg_select_iv);
    }

    /** Options that take the video frame at 1 s (in microseconds) as the cover. */
    @NonNull
    private RequestOptions getRequestOptions() {
        if (requestOptions == null) {
            requestOptions = new RequestOptions().frame(1000 * 1000L).centerCrop();
        }
        return requestOptions;
    }

    /**
     * Returns -1 and leaves the selection unchanged when the bean is not in the data.
     */
    public int selectBean(VideoMaterialBean bean) {
        int position = getItemPosition(bean);
        if (position != -1) {
            setSelectedPosition(position);
        }
        return position;
    }

    public int getEditMode() {
        return editMode;
    }

    @Override
    protected void convert(@NonNull Holder helper, VideoMaterialBean item) {
        int position = getItemPosition(item);
        helper.titleText.setText(item.getVideoName());
        if (2 == editMode) {
            helper.titleText.setText("删除");
        }
        // The add entry skips Glide's disk and memory caches, so a changed cover at the same URL
        // is loaded again on each bind. With no cover, it shows a plain white shape.
        if (item.getId() == ADD_ITEM_ID) {
            if (StringUtil.isEmpty(item.getCoverUrl())) {
                Glide.with(getContext())
                        .load(R.drawable.rect_white_7)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(helper.coverImage);
            } else {
                Glide.with(getContext())
                        .load(item.getCoverUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(helper.coverImage);
            }
            helper.addText.setVisibility(View.VISIBLE);
            helper.addText.setText(item.getVideoName());
            helper.addText.setTextColor(getContext().getResources().getColor(R.color.title_color));
            Utils.setTopDrawable(getContext(), helper.addText, R.mipmap.ic_add_img, -1, -1);
            helper.titleText.setVisibility(View.GONE);
            helper.selectBgImage.setVisibility(View.INVISIBLE);
        } else {
            // Cover priority is the cover URL first, then a 1 s frame of the local file, then a
            // frame of the remote video. Any load failure shows the default image.
            if (StringUtil.isNotEmpty(item.getCoverUrl())) {
                Glide.with(getContext()).load(item.getCoverUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.drawable.default_image).into(helper.coverImage);
            } else if (StringUtil.isNotEmpty(item.getLocalUrl())) {
                Glide.with(getContext()).asBitmap().load(item.getLocalUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(getRequestOptions()).error(R.drawable.default_image).into(helper.coverImage);
            } else {
                Glide.with(getContext()).asBitmap().load(item.getVideoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(getRequestOptions()).error(R.drawable.default_image).into(helper.coverImage);
            }

            if (editMode == 1) {
                helper.selectBgImage.setBackgroundResource(R.drawable.stoke_ccc000000_c383dff_r7);
            } else {
                helper.selectBgImage.setBackgroundResource(R.drawable.stoke_c383dff_r7);
            }

            helper.addText.setVisibility(View.GONE);
            helper.titleText.setVisibility(View.VISIBLE);

            // Unselected tiles use INVISIBLE rather than GONE, which keeps the frame's space in
            // the layout.
            if (position == selectedPosition) {
                if (editMode == 1) {
                    helper.addText.setVisibility(View.VISIBLE);
                } else {
                    helper.addText.setVisibility(View.GONE);
                }
                helper.selectBgImage.setVisibility(View.VISIBLE);
            } else {
                helper.selectBgImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Falls back to the first item when the stored position is out of range. For example, position
     * 5 with three items returns item 0. Returns null only when the list is empty.
     */
    public VideoMaterialBean getSelectedBean() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // The upper bound is inclusive, so a position equal to the item count is stored, and
        // getSelectedBean then falls back to item 0. The old row is notified only if it is still
        // in range.
        if (selectedPosition >= 0 && selectedPosition <= getItemCount()) {
            int oldPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            notifyItemChanged(selectedPosition);
            if (oldPosition >= 0 && oldPosition < getItemCount()) {
                notifyItemChanged(oldPosition);
            }
        }
    }

    /**
     * Only stores the mode. Callers must refresh the list to redraw the tiles.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    /**
     * A custom layout must still contain the ids that the Holder and the child-click registration
     * look up.
     */
    public VideoMaterialAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv, R.id.add_tv, R.id.bg_select_iv);
    }

    public static class Holder extends BaseViewHolder {
        /**
         * Field initializers run after the superclass constructor has stored itemView, so findView
         * can search it here. A missing id leaves the field null.
         */
        private final TextView titleText = (TextView) findView(R.id.tv);
        private final TextView addText = (TextView) findView(R.id.add_tv);
        private final RoundImageView coverImage = (RoundImageView) findView(R.id.iv);
        private final RoundImageView selectBgImage = (RoundImageView) findView(R.id.bg_select_iv);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
