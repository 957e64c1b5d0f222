/*
 * Confirm action for AlertTextDialog, mirroring the negative listener: it calls onConfirm on the
 * dialog's callback, then access$21700 with the dialog, then click tracking. The callback is read
 * without a null check.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

final class AlertTextDialogPositiveClickListener implements View.OnClickListener {
    final AlertTextDialog alertDialog;

    AlertTextDialogPositiveClickListener(AlertTextDialog alertTextDialog) {
        this.alertDialog = alertTextDialog;
    }

    @Override
    public final void onClick(View view) {
        this.alertDialog.callback.onConfirm();
        AlertTextDialog.access$21700(this.alertDialog);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
