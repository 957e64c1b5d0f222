package com.bl.baseutils.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bl.baseutils.timeutil.DensityUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆形裁剪
 */
public class CircleTransformation extends BitmapTransformation {

    /**
     * Feeds both the disk cache key and hashCode; changing it makes earlier cached circle bitmaps
     * miss.
     */
    private static final String ID = "com.bl.baseutils.widget.CircleTransformation";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the size comes from DensityUtils.toCircleBitmap.
        return DensityUtils.toCircleBitmap(toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // The transformation has no parameters, so all instances are equal and share Glide cache
        // entries.
        return o instanceof CircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
