/*
 * Builds, shows and returns a non-cancelable progress dialog; the caller must keep the returned
 * dialog to dismiss it.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

public class MiProgressDialog {
    public static ProgressDialog showProgressDialog(Context ctx, CharSequence msg) {
        ProgressDialog progressDialog = null;
        // From API 21 the light Material dialog theme is applied; older versions use the default
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressDialog = new ProgressDialog(ctx, android.R.style.Theme_Material_Light_Dialog);
        } else {
            progressDialog = new ProgressDialog(ctx);
        }
        progressDialog.setTitle(null);
        progressDialog.setMessage(msg);
        progressDialog.setIndeterminate(false);
        // Back presses do not dismiss it, so only code can close it.
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(null);
        progressDialog.show();
        return progressDialog;
    }
}
