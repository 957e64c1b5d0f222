package com.bl.twd.aiui.aicomic.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.binding.ChangePicSizeItemBinding
import com.bl.twd.network.bean.TextBean

/**
 * Crop ratio choices of the crop screen (name and output size); the selected one is highlighted.
 */
class CropRatioAdapter(
    private val ratios: List<TextBean>,
    private val onRatioClick: (Int) -> Unit
) : RecyclerView.Adapter<CropRatioAdapter.RatioHolder>() {

    private var selectedPosition = 0

    class RatioHolder(val binding: ChangePicSizeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RatioHolder(ChangePicSizeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = ratios.size

    override fun onBindViewHolder(holder: RatioHolder, position: Int) {
        val ratio = ratios[position]
        val color = Color.parseColor(if (position == selectedPosition) "#3E6FB6" else "#7A8798")
        holder.binding.tvName.text = ratio.title
        holder.binding.tvName.setTextColor(color)
        holder.binding.tvText.text = ratio.resolution
        holder.binding.tvText.setTextColor(color)
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val old = selectedPosition
            selectedPosition = clicked
            notifyItemChanged(old)
            notifyItemChanged(clicked)
            onRatioClick(clicked)
        }
    }
}
