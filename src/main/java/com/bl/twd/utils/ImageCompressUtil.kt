/*
 * Shrinks an image, given as a file path or a content Uri, into a new JPEG or lossy WebP file in
 * the app cache directory, aiming to stay within the given number of megabytes. Each public call
 * starts a thread that runs a compress routine and hands the output file, or the caught exception,
 * to the Callback through Oo_2.Oo0. A compress routine decodes a downsampled RGB_565 bitmap,
 * binary-searches the encode quality, and halves the target bounds for up to three passes when
 * nothing fits. The path variant copies the source unchanged when it already fits, while the Uri
 * variant always re-encodes.
 */
package com.bl.twd.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.cyranor.camera.utils.Oo_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object ImageCompressUtil {

    /**
     * onSuccess receives the written cache file; onFail receives the Exception raised while
     * compressing, such as the IllegalArgumentException for a missing path or a RuntimeException
     * when decoding fails or no pass fits.
     */
    interface Callback {
        fun onSuccess(file: File)
        fun onFail(e: Exception)
    }

    @JvmStatic
    @JvmOverloads
    fun compressAsync(
        context: Context,
        srcPath: String,
        maxSizeMB: Int,
        useWebp: Boolean = false,
        callback: Callback
    ) {
        Thread {
            try {
                val file = compressInternal(context, srcPath, maxSizeMB, useWebp)
                Oo_2.Oo0 {
                    callback.onSuccess(file)
                }
            } catch (e: Exception) {
                Oo_2.Oo0 {
                    callback.onFail(e)
                }
            }
        }.start()
    }

    @JvmStatic
    @JvmOverloads
    fun compressAsync(
        context: Context,
        uri: Uri,
        maxSizeMB: Int,
        useWebp: Boolean = false,
        callback: Callback
    ) {
        Thread {
            try {
                val file = compressInternalFromUri(context, uri, maxSizeMB, useWebp)
                Oo_2.Oo0 {
                    callback.onSuccess(file)
                }
            } catch (e: Exception) {
                Oo_2.Oo0 {
                    callback.onFail(e)
                }
            }
        }.start()
    }

    private fun compressInternal(
        context: Context,
        srcPath: String,
        maxSizeMB: Int,
        useWebp: Boolean
    ): File {

        val srcFile = File(srcPath)
        if (!srcFile.exists()) {
            throw IllegalArgumentException("source file not exists")
        }

        // The Long multiplication keeps the byte limit from overflowing Int: for example, 2 MB
        // gives 2,097,152 bytes.
        val maxSize = maxSizeMB * 1024L * 1024L
        val cacheDir = context.cacheDir
        val outExt = if (useWebp) ".webp" else ".jpg"
        // The file name carries a random UUID besides the millisecond clock, so two calls in the
        // same millisecond write separate files.
        val dstFile = File(cacheDir, "compress_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + outExt)

        // ===== 小于阈值 → 不分段、不缩放、不压质量 =====
        if (srcFile.length() <= maxSize) {
            srcFile.copyTo(dstFile, true)
            return dstFile
        }

        // ===== 大于阈值 → 多段压缩 =====
        var reqWidth = 4096
        var reqHeight = 4096

        // The bounds are 4096, then 2048, then 1024 pixels per side; if no quality fits after the
        // third pass, the loop ends and the method throws.
        for (pass in 0 until 3) {
            val bitmap = decodeScaledBitmap(srcPath, reqWidth, reqHeight)
                ?: throw RuntimeException("decode bitmap failed")

            val format =
                if (useWebp) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.JPEG

            var minQuality = 30
            var maxQuality = 95
            var result: ByteArray? = null

            // 二分查找不超过大小上限的最高质量
            repeat(8) {
                // From 30..95 the first probe is q=62; if that encode fits, the next probe is
                // (63+95)/2=79, otherwise (30+61)/2=45. result keeps the most recent encode that
                // fit.
                val q = (minQuality + maxQuality) / 2
                val baos = ByteArrayOutputStream()
                bitmap.compress(format, q, baos)

                if (baos.size() > maxSize) {
                    maxQuality = q - 1
                } else {
                    result = baos.toByteArray()
                    minQuality = q + 1
                }
            }

            // The bitmap can be recycled before the file is written, because result is a byte
            // array copied out of the stream.
            bitmap.recycle()

            if (result != null) {
                FileOutputStream(dstFile).use { it.write(result!!) }
                return dstFile
            }

            // 兜底：尺寸减半
            reqWidth /= 2
            reqHeight /= 2
        }

        throw RuntimeException("compress failed")
    }

    /**
     * Unlike the path variant, it has no existence check and no copy shortcut, so even a small
     * image is decoded and re-encoded.
     */
    private fun compressInternalFromUri(
        context: Context,
        uri: Uri,
        maxSizeMB: Int,
        useWebp: Boolean
    ): File {

        val maxSize = maxSizeMB * 1024L * 1024L
        val cacheDir = context.cacheDir
        val outExt = if (useWebp) ".webp" else ".jpg"
        val dstFile = File(cacheDir, "compress_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + outExt)

        var reqWidth = 4096
        var reqHeight = 4096

        for (pass in 0 until 3) {

            val bitmap = decodeScaledBitmapFromUri(context, uri, reqWidth, reqHeight)
                ?: throw RuntimeException("decode bitmap failed")

            val format =
                if (useWebp) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.JPEG

            var minQuality = 30
            var maxQuality = 95
            var result: ByteArray? = null

            // 二分查找不超过大小上限的最高质量
            repeat(8) {
                val q = (minQuality + maxQuality) / 2
                val baos = ByteArrayOutputStream()
                bitmap.compress(format, q, baos)

                if (baos.size() > maxSize) {
                    maxQuality = q - 1
                } else {
                    result = baos.toByteArray()
                    minQuality = q + 1
                }
            }

            bitmap.recycle()

            if (result != null) {
                FileOutputStream(dstFile).use {
                    it.write(result!!)
                }
                return dstFile
            }

            reqWidth /= 2
            reqHeight /= 2
        }

        throw RuntimeException("compress failed")
    }


    /**
     * Doubles the factor until both scaled sides fit. For a 6000x4000 image, a bound of 4096 gives
     * 2 (3000x2000), 2048 gives 4, and 1024 gives 8 (750x500).
     */
    private fun calculateInSampleSize(
        width: Int,
        height: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var inSampleSize = 1
        while (width / inSampleSize > reqWidth ||
            height / inSampleSize > reqHeight
        ) {
            inSampleSize *= 2
        }
        return inSampleSize
    }

    private fun decodeScaledBitmap(
        path: String,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {

        // This first decode only fills outWidth and outHeight, without allocating pixels.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)

        options.inSampleSize = calculateInSampleSize(
            options.outWidth,
            options.outHeight,
            reqWidth,
            reqHeight
        )

        options.inJustDecodeBounds = false
        // RGB_565 stores two bytes per pixel instead of four and drops alpha, which cuts decode
        // memory.
        options.inPreferredConfig = Bitmap.Config.RGB_565

        return BitmapFactory.decodeFile(path, options)
    }

    private fun decodeScaledBitmapFromUri(
        context: Context,
        uri: Uri,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {

        val resolver = context.contentResolver

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // The stream is opened a second time for the real decode, because this bounds pass reads
        // from the first one.
        resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }

        options.inSampleSize = calculateInSampleSize(
            options.outWidth,
            options.outHeight,
            reqWidth,
            reqHeight
        )

        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565

        // The return inside use leaves the function. Reaching the final null means openInputStream
        // gave null, and the caller turns that into a decode failure.
        resolver.openInputStream(uri)?.use {
            return BitmapFactory.decodeStream(it, null, options)
        }

        return null
    }


}
