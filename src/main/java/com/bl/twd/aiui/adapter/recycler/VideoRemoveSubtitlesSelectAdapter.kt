/*
 * Renders a list that mixes title rows (type 1) and selectable child rows (type 2), and the item
 * type is also the view type. onCreateDefViewHolder picks the layout, convert binds it, and
 * selectItem keeps single selection. selectItem keeps the selected index and each item's
 * isSelected flag in step, because convert reads the flag.
 */
package com.bl.twd.aiui.adapter.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.R
import com.bl.twd.network.bean.VideoRemoveGridItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Layout id 0 is never inflated, because onCreateDefViewHolder chooses the layout from the view
 * type.
 */
class VideoRemoveSubtitlesSelectAdapter :
    BaseQuickAdapter<VideoRemoveGridItem, BaseViewHolder>(0) {
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun convert(
        holder: BaseViewHolder,
        item: VideoRemoveGridItem
    ) {
        when (item.type) {
            1 -> {
                holder.setText(R.id.tvTitle, item.title)
            }

            2 -> {
                holder.setText(R.id.content_tv, item.data?.statusStr)
                holder.setText(R.id.tvLine, item.data?.name)
                holder.getView<View>(R.id.cl).isSelected = item.isSelected
                // The busy icon is selected only when data exists and isBusy is exactly true. Null
                // data shows as not busy.
                holder.getView<ImageView>(R.id.iv).isSelected = item.data?.isBusy == true
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }


    /**
     * 获取当前选中的项目
     */
    fun getSelectedItem(): VideoRemoveGridItem? {
        return if (selectedPosition != RecyclerView.NO_POSITION) {
            getItem(selectedPosition)
        } else null
    }

    /**
     * 选中指定位置的item
     */
    fun selectItem(position: Int) {
        if (position !in data.indices) return
        val item = getItem(position)
        // Out-of-range indices and title rows are ignored, so the selection can only land on a
        // child row.
        if (item.type != 2) return

        // 如果该item已经选中，不做任何操作
        if (selectedPosition == position) return

        // 取消之前选中的项
        if (selectedPosition != RecyclerView.NO_POSITION) {
            getItem(selectedPosition).isSelected = false
            notifyItemChanged(selectedPosition)
        }

        // 选中新项
        item.isSelected = true
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than 1 gets the child layout, but convert binds only types 1 and 2.
        val layoutId = when (viewType) {
            1 -> R.layout.item_video_remove_title
            else -> R.layout.item_video_remove_children
        }

        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return BaseViewHolder(view)
    }
}
