package com.bl.twd.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Glide 图片加载
 */
object GlideUtils {

    /**
     * @param placeholder 占位及失败时的图片
     * @param isCircle 是否裁成圆形
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView, placeholder: Int, isCircle: Boolean) {
        var options = RequestOptions().placeholder(placeholder).error(placeholder)
        if (isCircle) {
            options = options.circleCrop()
        }
        Glide.with(context).load(url).apply(options).into(imageView)
    }
}
