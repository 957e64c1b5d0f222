/*
 * Loads an image file as a Drawable. It first reads only the image dimensions. When either side
 * exceeds the requested size, it decodes the file at a power-of-two reduction so that large files
 * use less memory.
 */
package com.bl.twd.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class StickerBitmapUtils {

    // 计算 inSampleSize 的方法
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Doubles until both sides fit: 4000x3000 with 1000x1000 requested goes 1, 2, 4 and
        // decodes to about 1000x750.
        while (width / inSampleSize > reqWidth || height / inSampleSize > reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static Drawable getSafeDrawable(Context context,String filePath, int reqWidth,int reqHeight) {
        Drawable drawable;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;  // 只解码获取尺寸信息
        BitmapFactory.decodeFile(filePath, options);

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        // 如果图片尺寸较大，则进行缩放
        if (imageWidth > reqWidth || imageHeight > reqHeight) {
            options.inSampleSize = calculateInSampleSize(imageWidth, imageHeight, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // 解码缩放后的图片
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            drawable = new BitmapDrawable(context.getResources(),bitmap);
        } else {
            // 不需要缩放，直接加载
            drawable = Drawable.createFromPath(filePath);
        }

        return drawable;
    }

}
