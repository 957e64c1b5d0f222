/*
 * Glide bitmap transformation that redraws each loaded bitmap with rounded corners, keeping the
 * source's size and ignoring the requested output size. The constructor turns a radius in dp into
 * pixels once. transform hands the work to roundBitmap, which takes a same-sized ARGB_8888 bitmap
 * from Glide's pool or allocates one. It then paints the source into that bitmap through a shader,
 * limited to a rounded rectangle.
 */
package com.bl.baseutils.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundCornerTransformation extends BitmapTransformation {

    /**
     * Corner radius in pixels for this instance.
     */
    private float cornerRadius;


    public RoundCornerTransformation() {
        this(5); //圆角默认5
    }

    public RoundCornerTransformation(int radius){
        // Scales dp by the system display density rather than a context's, so radius 5 on a
        // density-3.0 screen gives 15 px.
        cornerRadius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
        if (null == bmp) {
            return null;
        }

        // ARGB_8888 keeps an alpha channel, so the corners left unpainted stay transparent; a new
        // bitmap is created only when the pool has none to give.
        Bitmap result = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one-to-one onto the equally sized canvas, so filling the
        // rect paints the image itself.
        BitmapShader shader = new BitmapShader(bmp, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
        // Only pixels inside the rounded rectangle are drawn; anti-aliasing smooths the curved
        // edges.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
