package com.bl.twd.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 四个角分别设置圆角半径（px）的 Glide 变换：左上、右上、右下、左下
 */
class GranularRoundedCornersTransformation(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomRight: Float,
    private val bottomLeft: Float
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, topLeft, topRight, bottomRight, bottomLeft)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        messageDigest.update(
            ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight).putFloat(bottomRight).putFloat(bottomLeft).array()
        )
    }

    override fun equals(other: Any?): Boolean = other is GranularRoundedCornersTransformation &&
            other.topLeft == topLeft && other.topRight == topRight &&
            other.bottomRight == bottomRight && other.bottomLeft == bottomLeft

    override fun hashCode(): Int = (ID.hashCode() * 31 + topLeft.hashCode()) * 31 + bottomRight.hashCode()

    private companion object {
        const val ID = "com.bl.twd.utils.GranularRoundedCornersTransformation"
    }
}
