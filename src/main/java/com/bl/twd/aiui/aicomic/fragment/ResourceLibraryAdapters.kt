package com.bl.twd.aiui.aicomic.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.ItemAiComicConfigFilterBinding
import com.bl.twd.binding.ItemAiComicLibraryCategoryBinding
import com.bl.twd.binding.ItemAiComicLibraryGridBinding
import com.bumptech.glide.Glide

/** 灵感库的一项 */
data class ResourceLibraryItem(
    val id: String,
    val title: String,
    val imageUrl: String,
    var isFavorite: Boolean = false,
    var isLoading: Boolean = false,
    var selected: Boolean = false
)

/** 灵感库一页：本页素材与总数 */
data class ResourceLibraryPageData(
    val items: List<ResourceLibraryItem> = emptyList(),
    val total: Int = 0
)

/** 灵感库分类页签 */
data class ResourceTabItem(val typeId: String, val name: String)

/** 灵感库性别筛选 */
data class ResourceGenderItem(val name: String, val value: Int, val iconRes: Int)

/**
 * Shared by the gender and category chips; uses the same colours as MaterialPagerTabAdapter.
 */
private fun styleSelected(view: android.widget.TextView, selected: Boolean) {
    view.setTextColor(Color.parseColor(if (selected) "#1C2430" else "#7A8798"))
    view.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

/**
 * Library cards: picture, name and a favourite star (dimmed while its toggle is in flight).
 */
class ResourceLibraryCardAdapter(
    private val placeholderRes: Int,
    private val items: List<ResourceLibraryItem>,
    private val onItemClick: (ResourceLibraryItem) -> Unit,
    private val onFavoriteClick: (ResourceLibraryItem) -> Unit
) : RecyclerView.Adapter<ResourceLibraryCardAdapter.CardHolder>() {

    class CardHolder(val binding: ItemAiComicLibraryGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(ItemAiComicLibraryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    /**
     * The list is held by reference; callers change items in place and then notify this adapter.
     */
    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.title
        Glide.with(holder.binding.ivCover).load(item.imageUrl).placeholder(placeholderRes).into(holder.binding.ivCover)
        holder.binding.ivFavorite.isSelected = item.isFavorite
        // Loading wins over favourite: 0.3 while a toggle is in flight, 1 when starred, 0.5
        // otherwise.
        holder.binding.ivFavorite.alpha = if (item.isLoading) 0.3f else if (item.isFavorite) 1f else 0.5f
        holder.binding.ivFavorite.setOnClickListener { onFavoriteClick(item) }
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}

/**
 * Gender filter chips (icon and name); the selected one is bold and dark.
 */
class ResourceGenderAdapter(
    private val items: List<ResourceGenderItem>,
    private val selectedValue: Int,
    private val onItemClick: (ResourceGenderItem) -> Unit
) : RecyclerView.Adapter<ResourceGenderAdapter.GenderHolder>() {

    class GenderHolder(val binding: ItemAiComicConfigFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GenderHolder(ItemAiComicConfigFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GenderHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.name
        holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
        // selectedValue is fixed when the adapter is built, so moving the highlight needs a new
        // adapter.
        styleSelected(holder.binding.tvName, item.value == selectedValue)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}

/**
 * Category tabs; the selected one is bold with its indicator shown.
 */
class ResourceTabAdapter(
    private val items: List<ResourceTabItem>,
    private val selectedTypeId: String,
    private val onItemClick: (ResourceTabItem) -> Unit
) : RecyclerView.Adapter<ResourceTabAdapter.TabHolder>() {

    class TabHolder(val binding: ItemAiComicLibraryCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TabHolder(ItemAiComicLibraryCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val item = items[position]
        val selected = item.typeId == selectedTypeId
        holder.binding.tvName.text = item.name
        styleSelected(holder.binding.tvName, selected)
        // INVISIBLE rather than GONE keeps each tab's height the same whether or not it is
        // selected.
        holder.binding.indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
