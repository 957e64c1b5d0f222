/*
 * Callback reporting the dialog and the integer result its button produced.
 */
package com.bl.twd.callback;

import android.app.Dialog;

public interface DialogCallback {
    void onDialogButton(Dialog dialog, int result);//回调id
}
