/*
 * Lists quality options, and each one is drawn as a single TextView with a large label and a
 * smaller caption. One row is highlighted through selectedPosition, which starts at the first row.
 * setSelected repaints the old and new rows. convert sets the view's selected state and then
 * builds its spanned text through setRichText.
 */
package com.bl.twd.aiui.adapter.recycler

import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.network.bean.SettingQualityItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoSettingQualityAdapter : BaseQuickAdapter<SettingQualityItem, BaseViewHolder>(
    R.layout.item_dialog_quality
) {
    val settingList: MutableList<SettingQualityItem> = mutableListOf(
        SettingQualityItem(
            0,
            "默认",
            "",
            17,
            0,
            ""
        ),
        SettingQualityItem(1, "2X", "2倍分辨率", 16, 14, "1"),
        SettingQualityItem(2, "4X", "4倍分辨率", 16, 14, "2"),
        SettingQualityItem(3, "8X", "8倍分辨率", 16, 14, "3"),
    )
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelected.
     */
    private var selectedPosition: Int = 0

    fun getSelectedPosition() = selectedPosition

    fun setSelected(pos: Int) {
        if (pos == selectedPosition) return
        val oldSel = selectedPosition
        selectedPosition = pos
        // Repainting is skipped only when the old index is -1, the no-selection value. Since the
        // field starts at 0, the old row is repainted unless a caller stored -1 earlier.
        oldSel.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
        notifyItemChanged(selectedPosition)
    }

    /**
     * Converts with the system display metrics rather than a view's context, and truncates any
     * fraction. With a scaled density of 2.0, 14sp becomes 28px.
     */
    private fun spToPx(sp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

    override fun convert(holder: BaseViewHolder, item: SettingQualityItem) {
        holder.getView<TextView>(R.id.tvTitle).apply {
            isSelected = selectedPosition == getItemPosition(item)
        }.apply {
            // No colors are passed, so both parts of the text keep the TextView's own color.
            setRichText(
                this, item.big, item.small,
                item.bigSp, item.smallSp
            )
        }
    }

    /**
     * 使用Android SpannableString设置TextView内容
     *
     * @param textView   要设置的TextView
     * @param bigText    大文字内容
     * @param smallText  小文字内容
     * @param bigSp      大文字字体大小 (sp)
     * @param smallSp    小文字字体大小 (sp)
     * @param bigColor   大文字颜色 (可选，默认不改变)
     * @param smallColor 小文字颜色 (可选，默认不改变)
     * @param newLine    是否在两段文字间换行 (默认true)
     */
    fun setRichText(
        textView: TextView,
        bigText: String,
        smallText: String,
        bigSp: Int = 18,  // 大文字默认大小
        smallSp: Int = 14,  // 小文字默认大小
        bigColor: Int? = null,  // 可选颜色
        smallColor: Int? = null,
        newLine: Boolean = true // 是否换行
    ) {
        val spannableStringBuilder = SpannableStringBuilder()

        // 添加大文字
        val bigTextWithNewLine = SpannableString(if (newLine) "$bigText\n" else "$bigText ")
        bigTextWithNewLine.setSpan(
            AbsoluteSizeSpan(spToPx(bigSp)), 0, bigText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (bigColor != null) {
            bigTextWithNewLine.setSpan(
                ForegroundColorSpan(bigColor), 0, bigText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableStringBuilder.append(bigTextWithNewLine)

        // 添加小文字
        val smallTextSpan = SpannableString(smallText)
        smallTextSpan.setSpan(
            AbsoluteSizeSpan(spToPx(smallSp)), 0, smallText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (smallColor != null) {
            smallTextSpan.setSpan(
                ForegroundColorSpan(smallColor), 0, smallText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableStringBuilder.append(smallTextSpan)

        // 设置到TextView
        textView.text = spannableStringBuilder
    }
}
