package com.bl.twd.aiui.aicomic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.ItemRefImageBinding
import com.bumptech.glide.Glide

/**
 * Reference pictures for generation, followed by one "add" cell (up to MAX_IMAGES pictures).
 * The delete mark on a picture calls onRemoveClick with its position; the add cell calls
 * onAddClick.
 */
class RefImageAdapter(
    private val items: List<String>,
    private val onAddClick: () -> Unit,
    private val onRemoveClick: (Int) -> Unit
) : RecyclerView.Adapter<RefImageAdapter.RefHolder>() {

    companion object {
        const val MAX_IMAGES = 5
    }

    class RefHolder(val binding: ItemRefImageBinding) : RecyclerView.ViewHolder(binding.root)

    private fun showsAddCell() = items.size < MAX_IMAGES

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RefHolder(ItemRefImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size + if (showsAddCell()) 1 else 0

    override fun onBindViewHolder(holder: RefHolder, position: Int) {
        val image = holder.binding.ivRefImage
        if (position >= items.size) {
            holder.binding.ivDelete.visibility = View.GONE
            image.scaleType = ImageView.ScaleType.CENTER
            image.setImageResource(android.R.drawable.ic_input_add)
            holder.itemView.setOnClickListener { onAddClick() }
            return
        }
        holder.binding.ivDelete.visibility = View.VISIBLE
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(image).load(items[position]).into(image)
        holder.itemView.setOnClickListener(null)
        holder.binding.ivDelete.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onRemoveClick(current)
        }
    }
}
