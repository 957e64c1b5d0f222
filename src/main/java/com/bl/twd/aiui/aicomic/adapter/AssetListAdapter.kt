package com.bl.twd.aiui.aicomic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.StoryVideoAssetThumbBinding
import com.bl.twd.network.bean.ComicAsset
import com.bl.twd.network.bean.StoryboardScene
import com.bumptech.glide.Glide

/**
 * Thumbnails of a storyboard shot: its assets (swap / delete buttons, a tap on the picture
 * inserts the asset into the prompt), a trailing "+" cell that adds one, or history videos
 * ("使用" reuses that shot).
 */
class AssetListAdapter(
    private val items: List<Item>,
    private val onItemClick: (Item) -> Unit = {},
    private val onReplaceClick: (ComicAsset) -> Unit = {},
    private val onDeleteClick: (ComicAsset) -> Unit = {},
    private val onPromptClick: (ComicAsset) -> Unit = {},
    private val onHistoryClick: (StoryboardScene) -> Unit = {}
) : RecyclerView.Adapter<AssetListAdapter.ThumbHolder>() {

    data class Item(
        val pic: String,
        val isPlusItem: Boolean,
        val comicAsset: ComicAsset? = null,
        val historyScene: StoryboardScene? = null
    )

    class ThumbHolder(val binding: StoryVideoAssetThumbBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ThumbHolder(StoryVideoAssetThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ThumbHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.ivAdd.visibility = if (item.isPlusItem) View.VISIBLE else View.GONE
        binding.ivImage.visibility = if (item.isPlusItem) View.GONE else View.VISIBLE
        if (!item.isPlusItem) {
            Glide.with(binding.ivImage).load(item.pic).into(binding.ivImage)
        }
        val asset = item.comicAsset
        val history = item.historyScene
        binding.llBottomBar.visibility = if (asset != null) View.VISIBLE else View.GONE
        binding.tvHistoryUse.visibility = if (history != null) View.VISIBLE else View.GONE
        binding.btnSwap.setOnClickListener { asset?.let(onReplaceClick) }
        binding.btnDelete.setOnClickListener { asset?.let(onDeleteClick) }
        binding.tvHistoryUse.setOnClickListener { history?.let(onHistoryClick) }
        holder.itemView.setOnClickListener {
            when {
                item.isPlusItem -> onItemClick(item)
                asset != null -> onPromptClick(asset)
                history != null -> onHistoryClick(history)
            }
        }
    }
}
