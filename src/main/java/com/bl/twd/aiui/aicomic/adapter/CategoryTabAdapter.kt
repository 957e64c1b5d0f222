package com.bl.twd.aiui.aicomic.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.ItemAiComicCategoryTabBinding

/**
 * Horizontal text tabs; the selected one is bold and dark with its indicator shown.
 */
class CategoryTabAdapter(
    private val items: List<String>,
    private val textSizeSp: Float = 15f,
    private val onTabClick: (Int) -> Unit
) : RecyclerView.Adapter<CategoryTabAdapter.TabViewHolder>() {

    private var selectedPosition = 0

    class TabViewHolder(val binding: ItemAiComicCategoryTabBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(ItemAiComicCategoryTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val selected = position == selectedPosition
        holder.binding.tabTextView.text = items[position]
        holder.binding.tabTextView.textSize = textSizeSp
        holder.binding.tabTextView.setTextColor(Color.parseColor(if (selected) "#1C2430" else "#7A8798"))
        holder.binding.tabTextView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.indicatorView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(clicked)
            onTabClick(clicked)
        }
    }
}
