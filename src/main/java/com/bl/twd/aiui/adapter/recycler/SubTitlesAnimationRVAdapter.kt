/*
 * Binds each subtitle animation option to a row: the title, a preview image loaded with Glide with
 * 10dp rounded corners, and a background that shows whether the item is selected. The selected
 * look comes from the item's own isSelected flag, so code that changes that flag must also refresh
 * the row before the background changes.
 */
package com.bl.twd.aiui.adapter.recycler

import android.widget.ImageView
import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.network.bean.SubTitlesAnimation
import com.bl.twd.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubTitlesAnimationRVAdapter : BaseQuickAdapter<SubTitlesAnimation, BaseViewHolder>(
    R.layout.adapter_subtitles_animation
){
    var selectPosition:Int =0
    override fun convert(holder: BaseViewHolder, item: SubTitlesAnimation) {
        val animIv = holder.getView<ImageView>(R.id.show_subtitle_anim)
        val textIv = holder.getView<TextView>(R.id.show_subtitle_text)
        val bgIv = holder.getView<ImageView>(R.id.show_subtitles_bg)
        textIv.text = item.title
        // GIF URLs are decoded with asGif() so they animate, and get a 2dp inset. Any other URL
        // loads as a still image with a 30dp inset. The suffix check is case-sensitive, so ".GIF"
        // takes the still-image branch.
        if (item.imgUrl.endsWith(".gif")){
            animIv.setPadding(Utils.dip2px(2f),Utils.dip2px(2f),Utils.dip2px(2f),Utils.dip2px(2f))
            Glide.with(animIv)
                .asGif()
                .load(item.imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dip2px(10f))))
                .into(animIv)
        }else{
            animIv.setPadding(Utils.dip2px(30f),Utils.dip2px(30f),Utils.dip2px(30f),Utils.dip2px(30f))
            Glide.with(animIv)
                .load(item.imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dip2px(10f))))
                .into(animIv)
        }
        // 选中与非选中使用不同的背景资源
        if (item.isSelected) {
            bgIv.setBackgroundResource(R.drawable.subtitles_anim_select)
        } else {
            bgIv.setBackgroundResource(R.drawable.subtitles_anim_unselect)
        }
    }
}
