/*
 * Binds MaterialBean items into the same row layout and player setup as MaterialListRVAdapter,
 * filling title, description, cover and video from name, note, cover_url and template_url.
 * Selection is a plain index that redraws every row when changed. Each bind installs a video
 * callback whose only non-empty method releases that row's player, and start taps open fullscreen
 * only from player state 0.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.network.bean.MaterialBean;
import com.bl.twd.video.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bl.twd.utils.LogUtils;
import com.shuyu.gsyvideoplayer.Ou3007Oou30070O00.u3007u3007ooO80;

import java.util.List;

public class MaterialListRVAdapter2 extends BaseQuickAdapter<MaterialBean, MaterialListRVAdapter2.ViewHolder> {

    /**
     * Same play tag text as MaterialListRVAdapter uses.
     */
    private static final String TAG = "MaterialListRVAdapter";
    /**
     * -1 means none selected; getSelectedItem returns null for it.
     */
    private int selectedPosition = -1; // 当前选中的item位置

    public MaterialListRVAdapter2(@Nullable List<MaterialBean> data) {
        super(R.layout.item_material_list,data);
        addChildClickViewIds(R.id.video_item_player);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, MaterialBean materialBean) {
        // Recomputed per bind so highlight and play position match the item's current index.
        int position = getItemPosition(materialBean);
        holder.nameText.setText(materialBean.name);
        holder.descText.setText(materialBean.note);

        holder.itemLayout.setSelected(selectedPosition == position);

        holder.coverVideo.loadCoverImage(materialBean.cover_url, android.R.color.darker_gray);
        // template_url is the video that plays; cover_url only supplies the still image shown
        // beforehand.
        holder.coverVideo.setUpLazy(materialBean.template_url,true,null,null,materialBean.name);

        //隐藏title
        holder.coverVideo.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        holder.coverVideo.getBackButton().setVisibility(View.GONE);
        //隐藏时长
        holder.coverVideo.getTotalTimeTextView().setVisibility(View.GONE);
        //隐藏进度条
        holder.coverVideo.getBottomSeekBar().setVisibility(View.INVISIBLE);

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
                // Only state 0 opens fullscreen before clickStartIcon; unlike
                // MaterialListRVAdapter, state 5 goes straight to clickStartIcon.
                if (holder.coverVideo.getCurrentState() == 0) {
                    holder.coverVideo.startWindowFullscreen(getContext(), false, true);
                }
                holder.coverVideo.clickStartIcon();
                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        // Re-applied on every bind because holders are recycled and the position must be this
        // item's current index.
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

        // Created anew on each bind so the callback refers to this holder's player.
        holder.coverVideo.setVideoAllCallBack(new u3007u3007ooO80() {
            @Override
            public void o0(String s, Object... objects) {

            }

            @Override
            public void oO(String s, Object... objects) {

            }

            @Override
            public void O0Oo0(String s, Object... objects) {

            }

            @Override
            public void O8OoO0〇0O(String s, Object... objects) {

            }

            @Override
            public void 〇8oO0(String s, Object... objects) {

            }

            @Override
            public void O0〇O〇〇〇o(String s, Object... objects) {

            }

            @Override
            public void 〇0O880OO(String s, Object... objects) {

            }

            // The only handler with a body: it releases this row's player when called; every other
            // method here ignores its event.
            @Override
            public void OO88〇Ooo(String s, Object... objects) {
                holder.coverVideo.release();
            }

            @Override
            public void O0O00ooo(String s, Object... objects) {

            }

            @Override
            public void o88o0o〇0(String s, Object... objects) {

            }

            @Override
            public void o088O〇oo(String s, Object... objects) {

            }

            @Override
            public void 〇oOOo8(String s, Object... objects) {

            }

            @Override
            public void oOOoo8(String s, Object... objects) {

            }

            @Override
            public void 〇o8(String s, Object... objects) {

            }

            @Override
            public void o〇0(String s, Object... objects) {

            }

            @Override
            public void 〇o08〇8888(String s, Object... objects) {

            }

            @Override
            public void oO〇0〇888(String s, Object... objects) {

            }

            @Override
            public void oo8O(String s, Object... objects) {

            }

            @Override
            public void 〇0O(String s, Object... objects) {

            }

            @Override
            public void oO0o8〇8(String s, Object... objects) {

            }

            @Override
            public void 〇〇O0o0(String s, Object... objects) {

            }

            @Override
            public void 〇o(String s, Object... objects) {

            }

            @Override
            public void 〇o0008(String s, Object... objects) {

            }


        });
    }

    /**
     * The bounds check matters because setSelectedPosition stores any value without validation.
     */
    public MaterialBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    /**
     * Accepts any value, including -1 or out-of-range ones, and redraws all rows; convert then
     * highlights the row whose index equals it, if any.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();

    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Initializers run after super(view) stored the item view, so findView can resolve ids
         * here.
         */
        public View itemLayout = findView(R.id.item_ll);
        TextView nameText = findView(R.id.tv_name);
        TextView descText = findView(R.id.tv_desc);
        public SampleCoverVideo coverVideo = findView(R.id.video_item_player);

        public ViewHolder(@NonNull View view) {
            super(view);
            // Holder saved as the view tag for lookup from the item view.
            view.setTag(this);
        }
    }

}
