package com.bl.twd.aiui.aicomic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.AiComicStyleItemBinding
import com.bl.twd.network.bean.ComicStyle
import com.bumptech.glide.Glide

/**
 * Comic style grid: picture and name; a tap picks the style.
 */
class AiComicStyleGridAdapter(
    styles: List<ComicStyle>,
    private val onStyleClick: (ComicStyle) -> Unit
) : RecyclerView.Adapter<AiComicStyleGridAdapter.StyleHolder>() {

    private val styles = styles.toMutableList()

    class StyleHolder(val binding: AiComicStyleItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<ComicStyle>) {
        styles.clear()
        styles.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StyleHolder(AiComicStyleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = styles.size

    override fun onBindViewHolder(holder: StyleHolder, position: Int) {
        val style = styles[position]
        holder.binding.styleNameText.text = style.name
        Glide.with(holder.binding.styleImage).load(style.imageUrl).into(holder.binding.styleImage)
        holder.binding.selectedBorder.visibility = if (style.isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onStyleClick(style) }
    }
}
