/*
 * Shows a fixed list of config image cards in a RecyclerView and keeps at most one card selected
 * by its id. The selection lives only in selectedId. Both setSelectedId and a card tap change it
 * and then rebind the old and new positions, so onBindViewHolder redraws the selected and normal
 * backgrounds. Taps on a card or a favorite icon go out through the callbacks and are then
 * reported to the click tracker.
 */
package com.bl.twd.aiui.aicomic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.gravity.android.aop.GravityEngineAutoTrackHelper

import com.bl.twd.R
import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem
import com.bumptech.glide.Glide

class AiComicConfigImageAdapter(
    private val items: List<AiComicConfigImageItem>,
    private val placeholderRes: Int,
    private val showFavorite: Boolean,
    private val onItemClick: (AiComicConfigImageItem) -> Unit,
    private val onFavoriteClick: ((AiComicConfigImageItem) -> Unit)? = null
) : RecyclerView.Adapter<AiComicConfigImageAdapter.ConfigImageViewHolder>() {

    /**
     * An empty value means no card is selected, although an item whose id is empty would still
     * match it.
     */
    private var selectedId = ""

    // Refreshes both the previously selected card and the newly selected one
    fun setSelectedId(id: String) {
        // Returning early on an unchanged id avoids rebinding the same card twice.
        if (id == selectedId) return
        // The old position is looked up before selectedId is overwritten, because afterwards the
        // old id is gone.
        val oldPos = items.indexOfFirst { it.id == selectedId }
        selectedId = id
        if (oldPos >= 0) notifyItemChanged(oldPos)
        val newPos = items.indexOfFirst { it.id == selectedId }
        if (newPos >= 0) notifyItemChanged(newPos)
    }

    class ConfigImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: FrameLayout = view.findViewById(R.id.fl_root)
        val ivCover: ImageView = view.findViewById(R.id.iv_cover)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val ivFavorite: ImageView = view.findViewById(R.id.iv_favorite)
        val llName: View = view.findViewById(R.id.llName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ai_comic_config_image_card, parent, false)
        return ConfigImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConfigImageViewHolder, position: Int) {
        val item = items[position]
        val isSelected = item.id == selectedId

        holder.root.setBackgroundResource(
            if (isSelected) R.drawable.bg_mjdao_config_card_selected
            else R.drawable.bg_mjdao_config_card_normal
        )
        holder.tvName.text = item.name

        // A blank URL skips Glide and shows the placeholder at once, and a failed load also falls
        // back to the placeholder through error().
        if (!item.imageUrl.isBlank()) {
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .centerCrop()
                .into(holder.ivCover)
        } else {
            holder.ivCover.setImageResource(placeholderRes)
        }

        // The favorite icon and the name row are shown or hidden together by the same showFavorite
        // flag.
        holder.ivFavorite.visibility = if (showFavorite) View.VISIBLE else View.GONE
        holder.llName.visibility = if (showFavorite) View.VISIBLE else View.GONE
        holder.ivFavorite.setImageResource(
            if (item.favorite) R.drawable.ic_mjdao_favorite_selected
            else R.drawable.ic_mjdao_favorite_unselected
        )
        // While a favorite request is pending, the icon is disabled and dimmed to 45% alpha. The
        // listener also checks the flag before calling onFavoriteClick, which may be null.
        holder.ivFavorite.isEnabled = !item.favoritePending
        holder.ivFavorite.alpha = if (item.favoritePending) 0.45f else 1f
        holder.ivFavorite.setOnClickListener { view ->
            if (!item.favoritePending) {
                onFavoriteClick?.invoke(item)
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
        }

        // Unlike setSelectedId, a tap has no unchanged-id check. For example, if "a" is selected
        // at position 0 and the card at 2 is tapped, positions 0 and 2 rebind. Tapping the
        // selected card again rebinds it twice and still calls onItemClick.
        holder.itemView.setOnClickListener { view ->
            val oldId = selectedId
            selectedId = item.id
            val oldIdx = items.indexOfFirst { it.id == oldId }
            if (oldIdx >= 0) notifyItemChanged(oldIdx)
            notifyItemChanged(position)
            onItemClick(item)
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getItemCount(): Int = items.size
}
