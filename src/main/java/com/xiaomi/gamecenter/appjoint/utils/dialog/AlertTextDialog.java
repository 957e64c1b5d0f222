package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.app.Dialog;
import android.content.Context;

/** Text dialog with confirm and cancel; both answers close it. */
public class AlertTextDialog extends Dialog {
    final DialogCallback callback;

    public AlertTextDialog(Context context, DialogCallback callback) {
        super(context);
        this.callback = callback;
    }

    static void access$21700(AlertTextDialog dialog) {
        // This only closes the dialog; callback is not called here.
        dialog.dismiss();
    }
}
