/*
 * Shows a fixed list of mark positions with at most one highlighted row. The highlighted row is
 * tracked by index in selectedPosition, where -1 means none. setSelected moves the highlight, and
 * convert reads it back by comparing each item's adapter position with that index.
 */
package com.bl.twd.aiui.adapter.recycler

import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.network.bean.SettingMarkPosItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoMarkPositionSettingAdapter : BaseQuickAdapter<SettingMarkPosItem, BaseViewHolder>(
    R.layout.item_mark_pos
) {
    private var selectedPosition: Int = -1
    val settingList: MutableList<SettingMarkPosItem> = mutableListOf(
        SettingMarkPosItem("左上角", "1"),
        SettingMarkPosItem("左下角", "2"),
        SettingMarkPosItem("右上角", "3"),
        SettingMarkPosItem("右下角", "4"),
    )

    override fun convert(holder: BaseViewHolder, item: SettingMarkPosItem) {
        holder.getView<TextView>(
            R.id.tvPos
        ).apply {
            text = item.value
            isSelected = selectedPosition == getItemPosition(item)
        }
    }

    fun getSelectedPosition() = selectedPosition

    /**
     * Repaints only the rows that changed. Moving from 1 to 3 notifies rows 1 and 3, and moving
     * from -1 notifies only the new row. Callers must pass a valid row index.
     */
    fun setSelected(pos: Int) {
        if (pos == selectedPosition) return
        val oldSel = selectedPosition
        selectedPosition = pos
        oldSel.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
        notifyItemChanged(selectedPosition)
    }
}
