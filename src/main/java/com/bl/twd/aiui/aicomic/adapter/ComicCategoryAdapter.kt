package com.bl.twd.aiui.aicomic.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.ItemAiComicCategoryBinding
import com.bl.twd.network.bean.ComicCategory

/**
 * Topic category strip of the topic gallery; the selected one is bold and dark.
 */
class ComicCategoryAdapter(
    private val categories: List<ComicCategory>,
    private val onCategoryClick: (Int) -> Unit
) : RecyclerView.Adapter<ComicCategoryAdapter.CategoryHolder>() {

    private var selectedPosition = 0

    class CategoryHolder(val binding: ItemAiComicCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(ItemAiComicCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val selected = position == selectedPosition
        holder.binding.textView.text = categories[position].name
        holder.binding.textView.setTextColor(Color.parseColor(if (selected) "#1C2430" else "#7A8798"))
        holder.binding.textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(clicked)
            onCategoryClick(clicked)
        }
    }
}
