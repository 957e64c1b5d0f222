/*
 * Binds a list of comic assets to cards and picks one panel per card by status: generating,
 * finished image, failed, or not yet completed. Each bind first hides every panel and clears old
 * images and listeners, then shows the panel for the status and sets up the delete, action and
 * card clicks. updateData swaps the list and can change assetType, which sets the name fallback,
 * the action text and whether aliases show. onViewRecycled repeats the image and animation reset
 * when a card leaves the screen.
 */
package com.bl.twd.aiui.aicomic.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bl.twd.R
import com.bl.twd.network.bean.ComicAsset
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bumptech.glide.Glide

import pl.droidsonroids.gif.GifImageView

/**
 * The delete icon shows only when showDelete is true and canShowDelete returns true for that
 * asset, and never while the asset is generating.
 */
class ComicAssetAdapter(
    private var dataList: List<ComicAsset>, // 适配器数据源（素材列表）
    private var assetType: Int = 0, // 0角色 1场景 2道具 其他为灵感内容
    private val showDelete: Boolean = true, // 是否展示删除按钮（控制删除入口显隐）
    private val canShowDelete: (ComicAsset) -> Boolean = { true },
    private val onClick: (ComicAsset) -> Unit, // 素材卡片点击回调
    private val onDelete: (Int) -> Unit, // 删除回调（参数为条目位置）
) : RecyclerView.Adapter<ComicAssetAdapter.ViewHolder>() {

    // Looks up the card's views once when it is inflated, so binding does not search for them
    // again.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAsset: ImageView = itemView.findViewById(R.id.iv_asset)
        val llLoading: FrameLayout = itemView.findViewById(R.id.ll_loading)
        val ivLoading: GifImageView = itemView.findViewById(R.id.iv_loading)
        val llUndrafted: FrameLayout = itemView.findViewById(R.id.ll_undrafted)
        val llFailed: FrameLayout = itemView.findViewById(R.id.ll_failed)
        val ivFailed: ImageView = itemView.findViewById(R.id.iv_failed)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvAlias: TextView = itemView.findViewById(R.id.tv_alias)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val tvFailReasonButton: TextView = itemView.findViewById(R.id.tv_fail_reason_button)

        // startLoading：启动 GIF 加载动画
        fun startLoading() {
            // Loading the GIF resource starts the animation; stopLoading sets the drawable to null
            // so no old frame or animation stays on a reused card.
            ivLoading.setImageResource(R.drawable.ai_comic_asset_item_loading)
        }

        // stopLoading：停止加载动画
        fun stopLoading() {
            ivLoading.setImageDrawable(null)
        }
    }

    // updateData：更新资产列表与类型后刷新界面，type 为负时保留当前类型
    fun updateData(list: List<ComicAsset>, type: Int = -1) {
        // Any negative type keeps the current assetType. A full notifyDataSetChanged rebinds every
        // visible card, so a type change updates all labels at once.
        dataList = list
        if (type >= 0) assetType = type
        notifyDataSetChanged()
    }

    // assetTypeLabel：映射当前类型编码为中文标签
    private fun assetTypeLabel(): String {
        return when (assetType) {
            0 -> "角色"
            1 -> "场景"
            2 -> "道具"
            else -> "灵感内容"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ai_comic_asset, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val asset = dataList[position]
        val context = holder.itemView.context

        val assetTypeName = assetTypeLabel()
        val actionText = "完善${assetTypeName}"
        // A null or blank name falls back to the type label; for example, an unnamed asset with
        // assetType 1 shows "场景".
        val assetName = asset.assetName?.takeIf { it.isNotBlank() } ?: assetTypeName
        val alias = asset.assetAlias?.trim().orEmpty()
        // Aliases show only for characters (type 0), after trimming. For example, "  Kai " shows
        // as "别名：Kai", and an alias of only spaces hides the alias line.
        val aliasText = when {
            assetType != 0 || alias.isBlank() -> ""
            else -> "别名：$alias"
        }
        holder.tvName.text = assetName
        holder.tvAlias.visibility = if (aliasText.isBlank()) View.GONE else View.VISIBLE
        holder.tvAlias.text = aliasText

        // Glide重置（item复用时清空旧图，防复用脏数据）
        Glide.with(context).clear(holder.ivAsset)
        holder.ivAsset.setImageDrawable(null)
        holder.stopLoading()


        // All status panels start hidden, and the fail-reason listener is cleared, so the when
        // below only has to turn on the one panel it needs.
        holder.ivAsset.visibility = View.GONE
        holder.llLoading.visibility = View.GONE
        holder.llUndrafted.visibility = View.GONE
        holder.llFailed.visibility = View.GONE
        holder.tvFailReasonButton.setOnClickListener(null)

        // 状态：2 生成中，3 已完成，4 失败，其他为未完善
        when (asset.status) {
            2 -> {
                holder.llLoading.visibility = View.VISIBLE
                holder.startLoading()
            }

            3 -> {
                // A finished asset with no confirmed image shows the same undrafted panel as an
                // incomplete one.
                if (asset.affirmAssetImg.isNotBlank()) {
                    holder.ivAsset.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(asset.affirmAssetImg)
                        .centerCrop()
                        .into(holder.ivAsset)
                } else {
                    holder.llUndrafted.visibility = View.VISIBLE
                }
            }

            4 -> {
                holder.llFailed.visibility = View.VISIBLE
                holder.tvFailReasonButton.setOnClickListener {
                    // The message dialog needs an Activity, so the tap does nothing if the context
                    // is not one. A blank reason is replaced by a generic retry message.
                    val activity = context as? Activity ?: return@setOnClickListener
                    ConfirmDialogUtils.showMessageDialog(
                        activity,
                        "生成失败原因",
                        asset.reason.takeIf { it.isNotBlank() } ?: "完善失败，请稍后重试"
                    )
                }
            }

            else -> {
                holder.llUndrafted.visibility = View.VISIBLE
            }
        }

        val showDeleteAction = showDelete && canShowDelete(asset) && asset.status != 2
        holder.ivDelete.visibility = if (showDeleteAction) View.VISIBLE else View.GONE
        if (showDeleteAction) {
            holder.ivDelete.setOnClickListener {
                // Passes the position from the time of binding, which stays correct because every
                // data change goes through notifyDataSetChanged.
                onDelete(position) // 触发删除回调
            }
        } else {
            holder.ivDelete.setOnClickListener(null)
        }

        // Only status 2 (generating) disables the card. The action button then gets the disabled
        // background, secondary text color and tint, and loses its click listener.
        val canComplete = asset.status != 2
        holder.tvAction.text = actionText
        holder.tvAction.setBackgroundResource(
            if (canComplete) R.drawable.bg_mjfish_mine_primary_action else
                R.drawable.bg_mjfish_action_disabled
        )
        holder.tvAction.setTextColor(
            ContextCompat.getColor(
                context,
                if (canComplete) R.color.white else R.color.mjfish_secondary_text
            )
        )
        // 按按钮可用状态设置图标着色
        val tintColor = ContextCompat.getColor(
            context,
            when (!canComplete) {
                true -> R.color.mjfish_secondary_text
                false -> R.color.white
            }
        )
        val csl = ColorStateList.valueOf(tintColor)
        TextViewCompat.setCompoundDrawableTintList(holder.tvAction, csl)
        if (canComplete) holder.tvAction.setOnClickListener { onClick(asset) } else {
            holder.tvAction.setOnClickListener(null)
        }

        // 点击事件：非生成中状态才响应
        if (canComplete) holder.itemView.setOnClickListener { onClick(asset) } else {
            holder.itemView.setOnClickListener(
                null
            )
        }
    }

    // onViewRecycled：ViewHolder 被回收时清理图片和动画资源，防止 GIF 旧帧残留
    override fun onViewRecycled(holder: ViewHolder) {
        // Clears the Glide request and the GIF here too, so a card waiting for reuse holds no
        // image or animation.
        val context = holder.itemView.context

        // 停掉加载动画
        holder.stopLoading()
        // 清掉 Glide 图片请求
        Glide.with(context).clear(holder.ivAsset)
        // 清掉原来图片内容
        holder.ivAsset.setImageDrawable(null)


        super.onViewRecycled(holder)
    }

    // The count comes from whichever list updateData last set.
    override fun getItemCount(): Int = dataList.size
}
