package com.bl.twd.aiui.aicomic.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.AiComicMaterialFilterBinding

/** 素材页的筛选页签：收藏、全部灵感或服务端分类 */
data class MaterialFilterTab(
    val id: String,
    val name: String,
    val isFavorite: Boolean
)

/**
 * Filter tabs above the material pages; the selected one is bold and dark.
 */
class MaterialPagerTabAdapter(
    private val tabs: List<MaterialFilterTab>,
    private var selectedPosition: Int = 0,
    private val onTabClick: (Int) -> Unit
) : RecyclerView.Adapter<MaterialPagerTabAdapter.TabHolder>() {

    class TabHolder(val binding: AiComicMaterialFilterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rebinds only the old and new rows; the same position does nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TabHolder(AiComicMaterialFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tabs.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val selected = position == selectedPosition
        holder.binding.tvFilterName.text = tabs[position].name
        holder.binding.tvFilterName.setTextColor(Color.parseColor(if (selected) "#1C2430" else "#7A8798"))
        holder.binding.tvFilterName.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.itemView.setOnClickListener {
            // Read at click time so it stays right after rows move. It is NO_POSITION while the
            // row is being removed.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            // The highlight moves before onTabClick runs.
            setSelectedPosition(clicked)
            onTabClick(clicked)
        }
    }
}
