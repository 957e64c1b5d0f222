/*
 * RecyclerView adapter that lists comic template examples. Each row gets a cover image shaped to
 * the item's resolution, a name, a short tag line and a view count. Clicks go to the onItemClick
 * callback and are then reported to GravityEngineAutoTrackHelper. dataList is replaced through
 * setNewData or extended through addData, and each call sends the matching change notification.
 */
package com.bl.twd.aiui.aicomic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cn.gravity.android.aop.GravityEngineAutoTrackHelper

import com.bl.twd.R
import com.bl.twd.network.bean.ComicListDataItem
import com.bumptech.glide.Glide

import java.util.Locale

class ComicExampleAdapter(
    private val dataList: MutableList<ComicListDataItem>,
    private val onItemClick: (ComicListDataItem) -> Unit
) : RecyclerView.Adapter<ComicExampleAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvTags: TextView = itemView.findViewById(R.id.tv_meta_tags)
        val tvMetaCount: TextView = itemView.findViewById(R.id.tv_meta_count)
    }

    /**
     * Copies the given items into dataList and redraws every row, because all positions may have
     * changed.
     */
    fun setNewData(list: List<ComicListDataItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<ComicListDataItem>) {
        // start is read before addAll so only the new range is notified; for example, 10 existing
        // items plus 5 new ones notifies positions 10 to 14.
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ai_comic_example, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        
        // 设置图片比例
        val ratio = parseRatio(item.videoresolution)
        // The cast requires the cover to sit in a ConstraintLayout. The ratio is set on every bind
        // because recycled holders may carry another item's ratio.
        val layoutParams = holder.ivCover.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = ratio
        holder.ivCover.layoutParams = layoutParams

        Glide.with(holder.itemView.context)
            .load(item.coverurl)
            .into(holder.ivCover)

        holder.tvName.text = item.name.takeIf { !it.isNullOrBlank() } ?: "未命名模板"
        holder.tvTags.text = buildTagText(item)
        // Visibility follows the text just set, so an item with no usable tags leaves no empty
        // gap.
        holder.tvTags.visibility = if (holder.tvTags.text.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.tvMetaCount.text = formatViewCount(item.viewcount)
        holder.tvMetaCount.visibility =
            if (holder.tvMetaCount.text.isNullOrBlank()) View.GONE else View.VISIBLE

        // The listener is set again on every bind so it captures this position's item rather than
        // the one a recycled holder last showed.
        holder.itemView.setOnClickListener { view ->
            onItemClick(item)
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Accepts "WxH" in any letter case with outer spaces trimmed, so " 1080X1920" gives
     * "1080:1920". A missing, malformed, non-numeric or non-positive value falls back to "3:4".
     */
    private fun parseRatio(resolution: String?): String {
        val normalizedResolution = resolution?.lowercase()?.trim().orEmpty()
        val parts = normalizedResolution.split("x")
        if (parts.size != 2) {
            return "3:4"
        }

        val width = parts[0].toIntOrNull() ?: return "3:4"
        val height = parts[1].toIntOrNull() ?: return "3:4"
        return if (width > 0 && height > 0) "$width:$height" else "3:4"
    }

    /**
     * Returns an empty string for a missing, non-numeric or non-positive count, which hides the
     * view. For example, 12345 becomes "1.2万浏览" and 9999 becomes "9999浏览".
     */
    private fun formatViewCount(raw: String?): String {
        val count = raw?.trim()?.toLongOrNull() ?: return ""
        if (count <= 0) {
            return ""
        }

        return if (count >= 10000) {
            String.format(Locale.CHINA, "%.1f万浏览", count / 10000f)
        } else {
            "${count}浏览"
        }
    }

    // Up to two distinct short segments taken from showtext, or prompt as fallback
    private fun buildTagText(item: ComicListDataItem): String {
        val source = item.showtext?.takeIf { !it.isNullOrBlank() }
            ?: item.prompt?.takeIf { !it.isNullOrBlank() }
            ?: return ""

        // Segments longer than six characters are dropped. For example, "热血，冒险 / 校园故事长篇连载" keeps
        // only 热血 and 冒险 and gives "热血 · 冒险".
        val segments = source
            .split(Regex("[，,。；;、/|\\s]+"))
            .map { it.trim() }
            .filter { it.isNotEmpty() && it.length <= 6 }

        return segments
            .distinct()
            .take(2)
            .joinToString(" · ")
    }
}
