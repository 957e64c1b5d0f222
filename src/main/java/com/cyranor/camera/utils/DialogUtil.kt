/*
 * Builds dialogs: AlertDialog builders, which callers must still show, a ProgressDialog, and a
 * DialogX message dialog that is shown at once.
 */
package com.cyranor.camera.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.MaterialStyle

object DialogUtil {
    /**
     * Java callers also get a two-argument overload; a null listener leaves a positive button that
     * only closes the dialog.
     */
    @JvmOverloads
    fun getMessageDialog(
        context: Context, message: String,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog.Builder = getDialog(context)
            .setMessage(message)
            .setPositiveButton("确定", onClickListener)

    /**
     * The negative button has no listener, so it only dismisses the dialog.
     */
    fun getConfirmDialog(
        context: Context, message: String,
        onClickListener: DialogInterface.OnClickListener
    ): AlertDialog.Builder = getDialog(context)
        .setMessage(message)
        .setPositiveButton("确定", onClickListener)
        .setNegativeButton("取消", null)

    /**
     * An empty message leaves the progress dialog without text; the dialog is returned unshown.
     */
    fun getWaitDialog(context: Context, message: String): ProgressDialog {
        val dialog = ProgressDialog(context)
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message)
        }
        return dialog
    }

    fun getDialog(context: Context) = AlertDialog.Builder(context)

    /**
     * Applies the Material style before show() and returns the visible dialog so callers can
     * attach handlers.
     */
    fun showDialog(
        title: CharSequence,
        message: CharSequence,
        okText: CharSequence,
        cancelText: CharSequence
    ): MessageDialog {
        return MessageDialog(title, message, okText, cancelText).apply {
            setStyle(MaterialStyle.style())
            show()
        }
    }
}
