package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.app.Dialog;

/** Keeps the SDK dialog on screen, if any. */
public final class DialogUtils {
    static Dialog currentDialog;

    private DialogUtils() {
    }

    public static void show(Dialog dialog) {
        // This replaces any earlier dialog without dismissing it.
        currentDialog = dialog;
        dialog.show();
    }

    /** Forgets the dialog once it is dismissed. */
    static void access$21700() {
        // This is called on dismiss; until then the dialog stays referenced.
        currentDialog = null;
    }
}
