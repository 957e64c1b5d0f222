/*
 * Shows thumbnails taken from one video, one frame per TextBean. The video path is stored on the
 * adapter and shared by all rows. Each item only gives the time of its frame. convert passes both
 * to loadFrame, which builds a Glide frame request at that time, capped at 800 by 800 pixels. The
 * path must be set before rows bind, and visible rows only reload when they are rebound.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.security.MessageDigest;
import java.util.List;

import com.bl.twd.utils.LogUtils;

public class VideoThumbAdapter extends BaseQuickAdapter<TextBean, VideoThumbAdapter.ThumbViewHolder> {

    /**
     * Shared by every row; changing it does not notify the adapter by itself.
     */
    private String videoPath;

    public VideoThumbAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_thumb, data);
    }

    @Override
    protected void convert(@NonNull ThumbViewHolder helper, TextBean item) {
        // item.time is scaled by 1000 into the microsecond value frameOf takes, then truncated to
        // long; for example 1500 becomes 1500000.
        loadFrame(getContext(), videoPath, helper.thumbIv, (long) (item.time * 1000));
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    @SuppressLint("CheckResult")
    public void loadFrame(final Context context, String path, ImageView imageView, long timeus) {
        LogUtils.e("frameTimeMicros = " + timeus);
        // The frame time is part of the request options, so thumbnails at different times are
        // different requests.
        BaseRequestOptions<?> options = RequestOptions.frameOf(timeus);
        options.set(com.bumptech.glide.load.resource.bitmap.VideoDecoder.FRAME_OPTION, 3);
        // leaves the bitmap as it is; only gives the frame its own disk cache key
        options.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key text is the package name plus a fixed suffix, the same for every
                    // frame. Encoding failures are only printed.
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
        // override caps the decoded bitmap at 800 by 800 pixels, whatever the image view size.
        RequestBuilder<?> requestBuilder = Glide.with(context).asBitmap().load(path).override(800, 800);
        requestBuilder.apply(options).into(imageView);
    }


    static class ThumbViewHolder extends BaseViewHolder {

        /**
         * Resolved once at holder creation and reused on every bind.
         */
        final ImageView thumbIv;

        public ThumbViewHolder(@NonNull View view) {
            super(view);
            thumbIv = findView(R.id.item_thumb_iv);
        }
    }
}
