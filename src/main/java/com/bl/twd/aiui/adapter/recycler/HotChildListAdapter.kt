/*
 * Binds each HotItem0 to an item_hot_list row. The cover image goes through Glide with a
 * placeholder, an error image and a rounded-corner transform. The title is set directly. The
 * author and top-income lines go through LogUtils2.setPrefixColorText, each with a text segment
 * and a color.
 */
package com.bl.twd.aiui.adapter.recycler

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.network.bean.HotItem0
import com.bl.twd.utils.DisplayUtil
import com.bl.twd.utils.GranularRoundedCornersTransformation
import com.bumptech.glide.Glide
import com.cyranor.camera.utils.LogUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotChildListAdapter : BaseQuickAdapter<HotItem0, BaseViewHolder>(R.layout.item_hot_list) {
    override fun convert(holder: BaseViewHolder, item: HotItem0) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        // The same pixel radius is given as the first two corner arguments, and 0f as the last
        // two.
        val radius = DisplayUtil.dipToPx(10).toFloat()
        // Only the top corners are rounded
        Glide.with(context)
            .load(item.image)
            .placeholder(R.mipmap.img_draw_defult_pic)
            .error(R.mipmap.icon_defult_pic)
            .transform(
                GranularRoundedCornersTransformation(
                    radius,
                    radius,
                    0f, 0f
                )
            ).into(ivCover)

        holder.setText(R.id.tvTitle, item.name)
        // Here the segment passed with the grey color is the "作者：" label.
        LogUtils2.setPrefixColorText(
            holder.getView<TextView>(R.id.tvAuther),
            "作者：${item.author}", "作者：",
            Color.parseColor("#FF888888")
        )
        // Unlike the author line, the segment paired with the orange color is the income value
        // itself, not its label.
        LogUtils2.setPrefixColorText(
            holder.getView<TextView>(R.id.tvIncome),
            "最高个人收益：${item.max_income}", item.max_income,
            Color.parseColor("#FFFF6200")
        )
    }
}
