/*
 * Renders the user's generated-work tasks. convert fills in the name, a category tag, the creation
 * time and a status area whose layout depends on the task status code. createPendingSpan builds
 * the red-highlighted wait estimate shown while a task is unfinished. WorkTaskType maps numeric
 * task type codes to display labels, and loadRotatedImage loads one video frame into an image view
 * through Glide.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.network.bean.WorkTaskBean3;
import com.bl.twd.user.TaskTimeStats;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.security.MessageDigest;

import com.bl.twd.utils.LogUtils;

public class WorkTaskAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<WorkTaskBean3,WorkTaskAdapter.WorkTaskViewHolder>{
    public WorkTaskAdapter(){
        super(R.layout.item_work_list);
        // Only this constructor registers the more button and the download view for child clicks;
        // the layout-id constructor registers none.
        addChildClickViewIds(R.id.iv_more,R.id.tvWorkDownLoad);
    }

    public WorkTaskAdapter(int layoutResId){
        super(layoutResId);
    }

    /**
     * 生成“预计等待：…”的SpannableString，时间部分设为红色
     * @param duration 预计时间
     * @return SpannableString
     */
    public static SpannableString createPendingSpan(String duration) {
        String fullText = "预计等待：" + duration;
        SpannableString span = new SpannableString(fullText);
        // The duration is located by searching the full text, and the span covers it to its end.
        // For "3分钟" the text has 8 characters, so start is 5 and end is 8.
        int start = fullText.indexOf(duration);
        int end = start + duration.length();
        // 设置红色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF3333"));
        span.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull WorkTaskViewHolder holder, WorkTaskBean3 item) {
        holder.nameView.setText(item.getTaskName());
        // An empty type name hides the tag. Otherwise the label from AiCreateType is shown, unless
        // that label is "全部", in which case the item's own typeName is shown instead.
        if(TextUtils.isEmpty(item.typeName)){
            holder.tagView.setVisibility(View.GONE);
        }else {
            String labelByCode = AiCreateType.findLabelByTag(item.getFcode());
            if(labelByCode.equals("全部")){
                if(!TextUtils.isEmpty(item.typeName)){
                    holder.tagView.setText(item.typeName);
                }else{
                    holder.tagView.setText(labelByCode);
                }

            }else {
                holder.tagView.setText(labelByCode);

            }
            holder.tagView.setVisibility(View.VISIBLE);
        }

        // Status 1 shows the download view and the loaded cover, with a default image on error,
        // and hides the duration, status and error views.
        if(item.getStatus()==1){
            holder.durationView.setVisibility(View.GONE);
            holder.downloadView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.GONE);
            holder.errorView.setVisibility(View.GONE);
            holder.statusView.setText("已完成");
            ImageLoader.with(getContext()).error(R.mipmap.ic_work_df).load(item.getCoverUrl()).intoView(holder.coverView);
        }
        else {
           // Every other status shows the wait estimate when one is present, hides the download
           // view and shows the default cover; the sub-branches below then choose the status text.
           if(!TextUtils.isEmpty(item.newEstimatedDuration)) {
               holder.durationView.setText(createPendingSpan(item.newEstimatedDuration));
               holder.durationView.setVisibility(View.VISIBLE);

           }else {
               holder.durationView.setVisibility(View.GONE);
           }

            holder.downloadView.setVisibility(View.GONE);
            // Both status branches set the cover, so a recycled holder never keeps a finished
            // task's image.
            Glide.with(getContext()).load(R.mipmap.ic_work_df).into(holder.coverView);
            if(item.getStatus()==2){
                holder.statusView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.GONE);
                if(TextUtils.isEmpty(item.taskProgress)){
                holder.statusView.setText("生成中...");
                }else {
                    holder.statusView.setText(item.taskProgress);
                }

            }else if(item.getStatus()==0){
                // Failed tasks hide the wait estimate that may have been shown just above and
                // reveal the error view.
                holder.durationView.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.VISIBLE);
                holder.statusView.setText("生成失败");
            }else if(item.getStatus()==3){
                holder.statusView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.GONE);
                holder.statusView.setText("排队中...");
            }else {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.GONE);
                // Any status code other than 0 to 3 shows the shared TaskTimeStats.currentStatus
                // text.
                holder.statusView.setText(TaskTimeStats.currentStatus);


            }

        }
        // Set outside the status branches so every row shows its creation time.
        holder.descView.setText(item.getCreateTime());
    }

    @SuppressLint("CheckResult")
    public void loadRotatedImage(Context context, String videoUrl, ImageView view, long frameTimeMicros) {
        // 配置 Glide 请求
        LogUtils.debug("frameTimeMicros = "+frameTimeMicros);
        // Requests the frame at frameTimeMicros and sets VideoDecoder.FRAME_OPTION to 3. The set
        // and transform calls change requestOptions in place, so their return values are not kept.
        BaseRequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmapResource, int outWidth, int outHeight) {
                // Returns the decoded bitmap as is, so the frame keeps its size and orientation.
                return bitmapResource;
            }
        });
        // 使用 Glide 加载视频帧并显示到 ImageView
        Glide.with(context)
                .asBitmap()
                .load(videoUrl)
                .apply(requestOptions)
                .into(view);


    }


   /**
    * Every view is looked up in a field initializer, which runs after super(itemView), so each
    * findView searches the bound item view.
    */
   static class WorkTaskViewHolder extends BaseViewHolder{
        private final TextView durationView = (TextView) findView(R.id.tvEstimatedDuration);
        private final TextView nameView = (TextView) findView(R.id.tv_name);
        private final TextView statusView = (TextView) findView(R.id.tv_status);
        private final TextView descView = (TextView) findView(R.id.tv_desc);
        private final TextView errorView = (TextView) findView(R.id.err_tv);
        private final TextView tagView = (TextView) findView(R.id.tvWorkTag);
        private final ImageView coverView = (ImageView) findView(R.id.iv);
        private final ImageView moreView = (ImageView) findView(R.id.iv_more);
        private final View downloadView = findView(R.id.tvWorkDownLoad);

        public WorkTaskViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }



    /**
     * 1-图文成片，2-小说推文，3-表情包推文，4-视频二创，5-漫画推文，6-视频编辑，7-视频二创，8-新年推文，9-更换背景，10-混剪推文
     */
    public enum WorkTaskType {
        IMGVIDEO(1, "图文成片"),
        STORYVIDEO(2, "小说推文"),
        GIFTVIDEO(3, "表情包推文"),
        SECONDCREATION(4, "视频二创"),
        COMICVIDEO(5, "漫画推文"),
        EDITVIDEO(6, "视频编辑"),
        VFX(7, "视频二创"),
        NEWYER(8, "新年推文"),
        BACKGROUND(9, "更换背景"),
        MIXEDCUTS(10, "混剪推文"),
        IMG2VIDEO(11, "图生视频"),
        IMG_RILLING(12, "滚动推文"),
        IMG_CHAT_RILLING(13, "聊天推文"),
        VIDEO_ADD_SUBTITLE(14, "视频添加字幕"),
        GOODSMIXCLIP(15, "好物混剪"),
        EMOTIONAL_TW(22, "情感推文");

        private final int code;
        private final String label;

        WorkTaskType(int code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * Linear scan over all constants. A code with no constant, such as 16, yields an empty
         * string, and codes 4 and 7 share one label.
         */
        public static String getLabelByCode(int code) {
            for (WorkTaskType type : values()) {
                if (type.getCode() == code) {
                    return type.getLabel();
                }
            }
            return "";
        }

        public int getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }
    }

}
