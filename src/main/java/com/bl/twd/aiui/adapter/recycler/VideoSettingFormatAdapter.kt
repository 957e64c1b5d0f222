/*
 * Works as a single-choice list of output formats. settingList holds four options, and convert
 * marks a row selected when its position equals selectedPosition. setSelected moves the selection
 * and rebinds only the old and new rows.
 */
package com.bl.twd.aiui.adapter.recycler

import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.network.bean.SettingFormatItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoSettingFormatAdapter : BaseQuickAdapter<SettingFormatItem, BaseViewHolder>(R.layout.item_dialog_format) {

    /**
     * Starts at 0, the first entry of settingList.
     */
    private var selectedPosition: Int = 0

    val settingList = mutableListOf(
        SettingFormatItem("默认", ""),
        SettingFormatItem("AVI", "avi"),
        SettingFormatItem("MOV", "mov"),
        SettingFormatItem("MP4", "mp4")
    )

    override fun convert(holder: BaseViewHolder, item: SettingFormatItem) {
        val tvTitle: TextView = holder.getView(R.id.tvTitle)
        tvTitle.text = item.value
        tvTitle.isSelected = selectedPosition == getItemPosition(item)
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelected(position: Int) {
        // Re-selecting the current row returns early, so no rebinding happens.
        if (position == selectedPosition) return
        val oldPosition = selectedPosition
        selectedPosition = position
        // A value of -1 means nothing was selected before, so there is no old row to refresh. For
        // example, moving from 0 to 2 rebinds rows 0 and 2.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(selectedPosition)
    }
}
