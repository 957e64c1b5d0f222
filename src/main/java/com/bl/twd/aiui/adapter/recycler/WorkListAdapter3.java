/*
 * Binds DBWorkInfo records to work rows that show a title, a status label with an optional error
 * label, a cover image and a formatted time, with the more icon registered for child clicks. The
 * status string picks one of four display branches. Status "9" hides both labels and loads the
 * record's cover. Every other status shows the default cover image and a label, and the error
 * label appears only for "8". loadVideoFrame is a separate helper that loads one video frame at a
 * given time into an ImageView through Glide.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.R;
import com.bl.twd.network.bean.DBWorkInfo;
import com.bl.twd.user.TaskTimeStats;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.security.MessageDigest;

import com.bl.twd.utils.LogUtils;

@Deprecated
public class WorkListAdapter3 extends BaseQuickAdapter<DBWorkInfo, WorkListAdapter3.WorkViewHolder> {


    public WorkListAdapter3() {
        super(R.layout.item_work_list);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(@NonNull WorkViewHolder holder, DBWorkInfo data) {
        holder.nameView.setText(data.getTitle());

        if ("9".equals(data.status)) {
            holder.statusView.setVisibility(View.GONE);
            holder.errorView.setVisibility(View.GONE);
            holder.statusView.setText("已完成");
            // The same default image used by the other branches is given to ImageLoader as the
            // error image.
            ImageLoader.with(getContext())
                    .error(R.mipmap.ic_work_df)
                    .load(data.getCoverUrl())
                    .intoView(holder.coverView);
        } else {
            // The default cover is loaded explicitly so that a recycled holder does not keep
            // showing a cover from a record bound earlier.
            Glide.with(getContext()).load(R.mipmap.ic_work_df)
                    .into(holder.coverView);
            if ("1".equals(data.status)) {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.GONE);

                holder.statusView.setText("生成中...");
            } else if ("8".equals(data.status)) {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.VISIBLE);

                holder.statusView.setText("生成失败");
            } else {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.GONE);

                // Any other status shows TaskTimeStats.currentStatus, a static value read at bind
                // time, so these rows change only when they are rebound.
                holder.statusView.setText(TaskTimeStats.currentStatus);
            }
        }


        // Integer division drops the last three digits before formatting. For example, a timeStamp
        // of 12345678 becomes the string "12345".
        String timeString = data.timeStamp / 1000 + "";
        String dataTimeStr = TimeUtils.formatUnixTime(timeString, TimeUtils.DATE_TIME_PATTERN);
        holder.descView.setText(dataTimeStr);
    }



    @SuppressLint("CheckResult")
    public void loadVideoFrame(final Context context, String videoUrl, ImageView imageView, long μsTime) {

        LogUtils.d("frameTimeMicros = " + μsTime);
        // frameOf takes the frame time in microseconds. OPTION_CLOSEST asks the retriever for the
        // frame nearest that time instead of a nearby sync frame.
        RequestOptions requestOptions = RequestOptions.frameOf(μsTime);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);

        // Pass-through transformation that only contributes a cache key
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // Mixing the package name and a fixed suffix into the digest gives these frame
                    // loads their own disk-cache entries. An encoding exception is printed and
                    // leaves the key without those bytes.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });
        Glide.with(context).asBitmap().load(videoUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public WorkListAdapter3(int layoutResId) {
        super(layoutResId);
    }

    static class WorkViewHolder extends BaseViewHolder {

        private final TextView nameView;
        private final TextView statusView;
        private final TextView descView;
        private final TextView  errorView;
        private final ImageView coverView;
        private final ImageView moreView;


        public WorkViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = findView(R.id.tv_name);
            statusView = findView(R.id.tv_status);
            descView = findView(R.id.tv_desc);
            errorView = findView(R.id.err_tv);
            coverView = findView(R.id.iv);
            moreView = findView(R.id.iv_more);
        }
    }
}
