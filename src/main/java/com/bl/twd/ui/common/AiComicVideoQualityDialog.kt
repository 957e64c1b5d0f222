/*
 * Shows a bottom-aligned dialog over a dimmed mask that lets the user pick one of two quality
 * options and returns the choice through a callback. The bind step clamps the starting index and
 * wires the close, option and save clicks. It keeps the chosen index in a local variable, and only
 * the save click passes that index on. The helper repaints both option views each time the index
 * changes.
 */
package com.bl.twd.ui.common

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bl.twd.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object AiComicVideoQualityDialog {

    fun show(
        selectedIndex: Int,
        options: List<String>,
        onConfirm: (Int) -> Unit
    ) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_ai_comic_video_quality) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val root = v ?: return
                // Clamps into the option range, so 5 with two options becomes 1; options must hold
                // at least one entry, or coerceIn throws because lastIndex is -1.
                var pendingIndex = selectedIndex.coerceIn(0, options.lastIndex)
                val optionViews = listOf(
                    root.findViewById<TextView>(R.id.tv_quality_option_left),
                    root.findViewById<TextView>(R.id.tv_quality_option_right)
                )

                root.findViewById<View>(R.id.ivClose).setOnClickListener { dialog?.dismiss() }
                optionViews.forEachIndexed { index, textView ->
                    textView.setOnClickListener {
                        pendingIndex = index
                        updateOptionViews(optionViews, pendingIndex, options)
                    }
                }
                root.findViewById<View>(R.id.tv_save).setOnClickListener {
                    onConfirm(pendingIndex)
                    dialog?.dismiss()
                }

                updateOptionViews(optionViews, pendingIndex, options)
            }
        })
            .setMaskColor(Color.parseColor("#73000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    private fun updateOptionViews(
        optionViews: List<TextView>,
        selectedIndex: Int,
        options: List<String>
    ) {
        optionViews.forEachIndexed { index, textView ->
            val selected = index == selectedIndex
            // A view with no matching option shows empty text, and options past the second are
            // never shown.
            textView.text = options.getOrNull(index) ?: ""
            textView.isSelected = selected
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    if (selected) android.R.color.white else R.color.mjfish_secondary_text
                )
            )
        }
    }
}
