package com.bl.twd.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.bl.twd.aiui.adapter.recycler.VideoRatioAdapter
import com.bl.twd.binding.VideoSpRatioSettingBinding
import com.bl.twd.user.DataManager
import com.bl.twd.utils.CommonSetting

/**
 * 视频比例设置弹窗：从 DataManager 的视频比例中选一个，保存时回调所选下标（初始为已保存的比例）。
 */
class VideoSettingRatioDialog(
    private val context: Context,
    private val onSelected: (RatioSelection) -> Unit
) {

    /** 所选比例在视频比例列表中的下标 */
    data class RatioSelection(val value: Int)

    fun show() {
        val binding = VideoSpRatioSettingBinding.inflate(LayoutInflater.from(context))
        val adapter = VideoRatioAdapter()
        adapter.setList(DataManager.getInstance().videoRatioList)
        /**
         * Starts on the saved ratio index from CommonSetting.
         */
        adapter.setSelectedIndex(CommonSetting.instance().videoRadioPosition)
        /**
         * A tap only moves the selection; nothing is reported until save.
         */
        adapter.setOnItemClickListener { _, _, position -> adapter.setSelectedIndex(position) }
        /**
         * Five ratio options per row.
         */
        binding.radioRv.layoutManager = GridLayoutManager(context, 5)
        binding.radioRv.adapter = adapter
        /**
         * The time views in this layout are not used here and stay hidden.
         */
        binding.timeTv.visibility = View.GONE
        binding.timeRv.visibility = View.GONE
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        /**
         * Closing dismisses without calling onSelected.
         */
        binding.closeIv.setOnClickListener { dialog.dismiss() }
        binding.saveTv.setOnClickListener {
            // Sends the adapter's current index, which may still be the initial one.
            onSelected(RatioSelection(adapter.selectedIndex))
            dialog.dismiss()
        }
        dialog.show()
    }
}
