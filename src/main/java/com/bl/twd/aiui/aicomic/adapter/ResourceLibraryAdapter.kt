package com.bl.twd.aiui.aicomic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.ItemStoryVideoPickerAssetBinding
import com.bl.twd.network.bean.ComicAsset
import com.bumptech.glide.Glide

/**
 * Asset rows of the storyboard asset picker (picture, name, type); a tap picks the asset.
 */
class ResourceLibraryAdapter(
    private val onItemClick: (ComicAsset) -> Unit
) : RecyclerView.Adapter<ResourceLibraryAdapter.AssetHolder>() {

    private val assets = mutableListOf<ComicAsset>()

    class AssetHolder(val binding: ItemStoryVideoPickerAssetBinding) : RecyclerView.ViewHolder(binding.root)

    fun setList(list: List<ComicAsset>) {
        assets.clear()
        assets.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AssetHolder(ItemStoryVideoPickerAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = assets.size

    override fun onBindViewHolder(holder: AssetHolder, position: Int) {
        val asset = assets[position]
        holder.binding.tvAssetName.text = asset.assetName.orEmpty()
        holder.binding.tvAssetType.text = when (asset.assetType) {
            1 -> "角色"
            2 -> "场景"
            3 -> "道具"
            else -> ""
        }
        val image = asset.affirmAssetImg.ifBlank { asset.assetUrl }
        Glide.with(holder.binding.ivAssetImage).load(image).into(holder.binding.ivAssetImage)
        holder.itemView.setOnClickListener { onItemClick(asset) }
    }
}
