package com.bl.twd.oo.subtitledraft

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/**
 * AI 漫剧页面的确认、输入、列表和提示弹窗（AlertDialog）。弹窗只在页面未结束时显示。
 */
object ConfirmDialogUtils {

    /**
     * Showing a dialog on a finishing or destroyed activity can throw BadTokenException; in that
     * case no dialog appears and no callback runs.
     */
    private fun Activity.canShowDialog(): Boolean = !isFinishing && !isDestroyed

    /**
     * The positive button runs onConfirm, the negative one (shown unless showNegative is false)
     * runs onCancel; both close the dialog.
     */
    fun showConfirmDialog(
        owner: Activity,
        title: String,
        message: String,
        positiveText: String = "确定",
        negativeText: String = "取消",
        showNegative: Boolean = true,
        onCancel: (() -> Unit)? = null,
        onConfirm: () -> Unit
    ) {
        if (!owner.canShowDialog()) return
        val builder = AlertDialog.Builder(owner)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onConfirm() }
        if (showNegative) {
            builder.setNegativeButton(negativeText) { _, _ -> onCancel?.invoke() }
        }
        builder.show()
    }

    fun showConfirm(activity: Activity, title: String, desc: String, confirmText: String, onConfirm: () -> Unit) {
        // Keeps the default negative button 取消, which only closes the dialog.
        showConfirmDialog(activity, title, desc, confirmText, onConfirm = onConfirm)
    }

    /**
     * An input box prefilled with text. The dialog stays open while onConfirm returns false.
     */
    fun showInputDialog(activity: Activity, title: String, hint: String, text: String, onConfirm: (String) -> Boolean) {
        if (!activity.canShowDialog()) return
        val input = EditText(activity).apply {
            this.hint = hint
            setText(text)
            setSelection(text.length)
            setSingleLine()
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(input)
            .setPositiveButton("确定", null)
            .setNegativeButton("取消", null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Input is trimmed before onConfirm checks it.
            if (onConfirm(input.text.toString().trim())) {
                dialog.dismiss()
            }
        }
    }

    /**
     * One choice from textList (selectedIndex checked first); picking closes the dialog.
     */
    fun showListDialog(activity: Activity, title: String, textList: List<String>, selectedIndex: Int, onSelected: (Int) -> Unit) {
        if (!activity.canShowDialog()) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(textList.toTypedArray(), selectedIndex) { dialog, which ->
                dialog.dismiss()
                onSelected(which)
            }
            .show()
    }

    fun showMessageDialog(activity: Activity, title: String, message: String) {
        if (!activity.canShowDialog()) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("我知道了", null)
            .show()
    }
}
