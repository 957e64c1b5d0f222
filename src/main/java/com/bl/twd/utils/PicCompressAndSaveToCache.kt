package com.bl.twd.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照/相册图片压缩后存入缓存目录
 */
object PicCompressAndSaveToCache {

    /** 压缩后单边最大像素 */
    private const val MAX_SIDE = 1920

    /**
     * 按比例缩小到单边不超过 [MAX_SIDE]，JPEG 质量 80 写入缓存目录；失败时返回原文件
     */
    suspend fun compressAndSaveToCache(context: Context, path: String): File = withContext(Dispatchers.IO) {
        // A failed bounds decode sets outWidth and outHeight to -1, so the loop below exits at
        // once and sample stays 1.
        val source = File(path)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // Picks the largest power of two that keeps the longer side at or above MAX_SIDE. For 8000
        // px: 8000/2=4000 and 8000/4=2000 pass, 8000/8=1000 stops, so sample is 4 and the image
        // decodes at 2000 px.
        while (maxOf(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return@withContext source
        // Sampling only halves, so this final step fits the image exactly: 2000 px becomes 1920.
        // Images already within MAX_SIDE keep their size.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        out
    }
}
