/*
 * Binds a fixed list of folder items into cards and picks, per card, either a loaded cover or the
 * layout's own icon. Holders are recycled, so every bind resets the icon, the close icon and both
 * click listeners instead of relying on earlier state.
 */
package com.bl.twd.aiui.aicomic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.ItemAiComicAssetGridBinding
import com.bumptech.glide.Glide

/**
 * Grid of inspiration folders: name, date and (with showStoryline and preferStoryline) the
 * storyline cover. A tap opens the folder (onOpen when showOpenAction, else onClick); the close
 * icon, shown when onDelete is given, asks to delete it. The checkbox / selection flags of the
 * callers have no view in this card.
 */
class AssetGridAdapter(
    private val items: List<AssetGridItem>,
    private val showStoryline: Boolean = false,
    private val preferStoryline: Boolean = false,
    private val showCheckbox: Boolean = false,
    private val selectable: Boolean = false,
    private val showOpenAction: Boolean = false,
    private val onOpen: ((AssetGridItem) -> Unit)? = null,
    private val onDelete: ((AssetGridItem) -> Unit)? = null,
    private val onClick: (AssetGridItem) -> Unit = {}
) : RecyclerView.Adapter<AssetGridAdapter.FolderHolder>() {

    class FolderHolder(val binding: ItemAiComicAssetGridBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the freshly inflated layout, so a recycled card that showed a cover
         * can get its original icon back.
         */
        val defaultIcon = binding.folderIcon.drawable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FolderHolder(ItemAiComicAssetGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FolderHolder, position: Int) {
        val item = items[position]
        holder.binding.nameText.text = item.name
        holder.binding.dateText.text = item.meta
        // A blank or whitespace-only URL counts as no cover and falls through to the default icon.
        if (showStoryline && preferStoryline && item.storylineCoverUrl.isNotBlank()) {
            Glide.with(holder.binding.folderIcon).load(item.storylineCoverUrl).into(holder.binding.folderIcon)
        } else {
            // Clearing first cancels any load still running for this view's earlier item, so a
            // late result cannot replace the default icon.
            Glide.with(holder.binding.folderIcon).clear(holder.binding.folderIcon)
            holder.binding.folderIcon.setImageDrawable(holder.defaultIcon)
        }
        holder.binding.closeIcon.visibility = if (onDelete != null) View.VISIBLE else View.GONE
        // The listener is set even when onDelete is null; in that case the icon is hidden and the
        // call would do nothing.
        holder.binding.closeIcon.setOnClickListener { onDelete?.invoke(item) }
        holder.itemView.setOnClickListener {
            val open = onOpen
            // onOpen is used only together with showOpenAction. For example, showOpenAction true
            // with onOpen null goes to onClick, whose default does nothing.
            if (showOpenAction && open != null) open(item) else onClick(item)
        }
    }
}
