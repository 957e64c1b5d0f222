/*
 * Lists the clips chosen for stitching. Each row hosts a video player that shows the clip's cover
 * and is set up lazily, plus move up, move down and delete controls. Those three controls are
 * registered as child click views, so their taps go to the host's child-click listener. moveUp and
 * moveDown swap neighbouring entries in the data list in place and animate the change with
 * notifyItemMoved instead of rebinding rows.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.video.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dmcbig.mediapicker.entity.Media;

import java.util.List;

import com.bl.twd.utils.LogUtils;

public class VideoStitchingRVAdapter extends BaseQuickAdapter<Media, VideoStitchingRVAdapter.ViewHolder> {

    private static final String TAG = "VideoStitchingRVAdapter";

    public VideoStitchingRVAdapter(@Nullable List<Media> data) {
        super(R.layout.item_video_stitching, data);
        addChildClickViewIds(R.id.move_up_tv, R.id.move_down_tv, R.id.delete_tv);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, Media item) {
        LogUtils.d(item.path);
        // The position comes from looking the item up in the data, and it is stamped on the player
        // together with the list tag.
        int position = getItemPosition(item);
        helper.videoPlayer.loadCoverImage(item.path, android.R.color.darker_gray);
        helper.videoPlayer.setUpLazy(item.path, true, null, null, item.name);
        helper.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        helper.videoPlayer.getBackButton().setVisibility(View.GONE);
        // The fullscreen button opens this row's player in a fullscreen window and records the
        // tap.
        helper.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.videoPlayer.startWindowFullscreen(getContext(), false, true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // The tag and the position mark which list and which row this player belongs to.
        helper.videoPlayer.setPlayTag(TAG);
        helper.videoPlayer.setPlayPosition(position);
        helper.videoPlayer.setAutoFullWithSize(false);
        helper.videoPlayer.setReleaseWhenLossAudio(false);
        helper.videoPlayer.setShowFullAnimation(false);
        helper.videoPlayer.setIsTouchWiget(false);
        helper.videoPlayer.setNeedOrientationUtils(false);
    }

    /**
     * Does nothing for the last row. For example, [A, B, C] with moveDown(0) becomes [B, A, C].
     */
    public void moveDown(int position) {
        if (position < getData().size() - 1) {
            Media item = getData().get(position);
            Media nextItem = getData().get(position + 1);
            getData().set(position, nextItem);
            getData().set(position + 1, item);
            notifyItemMoved(position, position + 1);
        }
    }

    public void moveUp(int position) {
        // Row 0 cannot move up. moveUp(2) on [A, B, C] gives [A, C, B].
        if (position >= 1) {
            Media item = getData().get(position);
            Media nextItem = getData().get(position - 1);
            getData().set(position, nextItem);
            getData().set(position - 1, item);
            notifyItemMoved(position, position - 1);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public SampleCoverVideo videoPlayer = (SampleCoverVideo) findView(R.id.video_item_player);
        public final FrameLayout playerContainer = (FrameLayout) findView(R.id.player_container);
        public final TextView moveUpText = (TextView) findView(R.id.move_up_tv);
        public final TextView moveDownText = (TextView) findView(R.id.move_down_tv);
        public final TextView deleteText = (TextView) findView(R.id.delete_tv);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Storing the holder as the view's tag lets code that holds only the row view reach
            // its player.
            itemView.setTag(this);
        }
    }

}
