/*
 * Shows a CustomDialog built from a layout resource, passes its bind step to a caller-supplied
 * callback, and sets a mask color and cancelability on the returned dialog; the full-screen
 * variant also turns on full-screen mode.
 */
package com.bl.twd.utils

import android.graphics.Color
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object CustomDialogUtils {
    /** 显示自定义弹窗 **/
    fun show(
        layoutId: Int,
        cancelable: Boolean = true,
        align: CustomDialog.ALIGN = CustomDialog.ALIGN.BOTTOM,
        onBind: (dialog: CustomDialog, view: View) -> Unit = { _, _ -> },
    ): CustomDialog {
        // OnBindView takes the layout id and hands the dialog and its view to onBind; the default
        // callback does nothing.
        return CustomDialog.show(object : OnBindView<CustomDialog>(layoutId) {
            override fun onBind(dialog: CustomDialog, v: View) {
                onBind.invoke(dialog, v)
            }
        }, align).apply {
            // The mask color and cancelability are set in apply, which runs on the dialog after
            // show() has returned it.
            maskColor = Color.parseColor("#99000000")
            isCancelable = cancelable
        }
    }

    /** 全屏显示自定义弹窗 **/
    fun showFullScreen(
        layoutId: Int,
        cancelable: Boolean = true,
        align: CustomDialog.ALIGN = CustomDialog.ALIGN.BOTTOM,
        onBind: (dialog: CustomDialog, view: View) -> Unit = { _, _ -> },
    ): CustomDialog {
        return CustomDialog.show(object : OnBindView<CustomDialog>(layoutId) {
            override fun onBind(dialog: CustomDialog, v: View) {
                onBind.invoke(dialog, v)
            }
        }, align).apply {
            maskColor = Color.parseColor("#99000000")
            isCancelable = cancelable
            setFullScreen(true)
        }
    }
}
