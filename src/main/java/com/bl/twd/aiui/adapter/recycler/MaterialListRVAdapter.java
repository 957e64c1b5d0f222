/*
 * Shows DBMaterialBean items as rows with a title, duration and a SampleCoverVideo preview, and
 * tracks a single selected row. convert binds each row and configures the player and its buttons;
 * setSelectedPosition moves the highlight and redraws only the old and new rows, while
 * getSelectedItem reads it back. Clicks on the player view are reported as child clicks to any
 * listener registered on the adapter.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.network.bean.DBMaterialBean;
import com.bl.twd.video.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bl.twd.utils.LogUtils;
import java.util.List;

public class MaterialListRVAdapter extends BaseQuickAdapter<DBMaterialBean, MaterialListRVAdapter.ViewHolder> {

    private static final String TAG = "MaterialListRVAdapter";
    /**
     * -1 means nothing selected; getSelectedItem returns null until a valid position is set.
     */
    private int selectedPosition = -1; // 当前选中的item位置

    public MaterialListRVAdapter(@Nullable List<DBMaterialBean> data) {

        super(R.layout.item_material_list,data);
        addChildClickViewIds(R.id.video_item_player);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, DBMaterialBean materialBean) {
        // Looked up from the item on every bind so the highlight and the player's play position
        // follow the item's current index.
        int position = getItemPosition(materialBean);

        holder.nameText.setText(materialBean.getTitle());
        holder.descText.setText(materialBean.getDuration());

        holder.itemLayout.setSelected(selectedPosition == position);

        holder.coverVideo.loadCoverImage(materialBean.corverurl, android.R.color.darker_gray);
        holder.coverVideo.setUpLazy(materialBean.getSampleurl(),true,null,null,materialBean.title);

        //隐藏title
        holder.coverVideo.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        holder.coverVideo.getBackButton().setVisibility(View.GONE);
        //隐藏时长
        holder.coverVideo.getTotalTimeTextView().setVisibility(View.GONE);
        //隐藏进度条
        holder.coverVideo.getBottomSeekBar().setVisibility(View.INVISIBLE);

        // Opens the player in a fullscreen window, then reports the click to the Gravity tracking
        // helper.
        holder.coverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.coverVideo.startWindowFullscreen(getContext(), false, true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        holder.coverVideo.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.log("getCurrentState::"+holder.coverVideo.getCurrentState());
                // In player state 5 or 0, fullscreen opens before clickStartIcon so playback runs
                // in that window; in other states the tap goes straight to clickStartIcon.
                if (holder.coverVideo.getCurrentState() == 5 || holder.coverVideo.getCurrentState() == 0) {
                    holder.coverVideo.startWindowFullscreen(getContext(), false, true);
                }
                holder.coverVideo.clickStartIcon();
                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        // Tag and position are set on every bind because holders are recycled between rows, so a
        // stale position from another row must be overwritten.
        holder.coverVideo.setPlayTag(TAG);
        holder.coverVideo.setPlayPosition(position);
        holder.coverVideo.setReleaseWhenLossAudio(false);
        holder.coverVideo.setShowFullAnimation(false);
        holder.coverVideo.setIsTouchWiget(false);
        holder.coverVideo.setAutoFullWithSize(true);
        holder.coverVideo.setRotateViewAuto(false);
        holder.coverVideo.setLockLand(false);
        holder.coverVideo.setNeedLockFull(true);
        holder.coverVideo.setIfCurrentIsFullscreen(true);
        holder.coverVideo.setNeedOrientationUtils(false);//关闭相对于系统的全屏切换
        holder.coverVideo.setSeekRatio(1);
    }

    /**
     * Bounds-checked against the current count, so a selection left over after the list shrinks
     * returns null instead of throwing.
     */
    public DBMaterialBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    public void setSelectedPosition(int position) {
        // Ignores out-of-range positions and re-selecting the same row; moving from 2 to 5 redraws
        // rows 5 and 2 only.
        if (position >= 0 && position < getItemCount() && selectedPosition != position) {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            // 刷新当前选中和之前选中的item
            notifyItemChanged(position);
            // The old index is rechecked because it is -1 on the first selection and may exceed
            // the count after data changes.
            if (oldPosition >= 0 && oldPosition < getItemCount()) {
                notifyItemChanged(oldPosition);
            }
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Field initializers run after super(view) has stored the item view, which is what lets
         * findView resolve these ids.
         */
        public View itemLayout = findView(R.id.item_ll);
        TextView nameText = findView(R.id.tv_name);
        TextView descText = findView(R.id.tv_desc);
        public SampleCoverVideo coverVideo = findView(R.id.video_item_player);

        public ViewHolder(@NonNull View view) {
            super(view);
            // Stores the holder as the view's tag so code holding only the item view can get its
            // holder back.
            view.setTag(this);
        }
    }

}
