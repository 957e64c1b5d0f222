package com.xiaomi.gamecenter.appjoint.utils.dialog;

/** Answers of an SDK dialog. */
public interface DialogCallback {
    void onConfirm();

    void onCancel();

    /**
     * This is a third answer besides confirm and cancel, and implementers must handle all three.
     */
    void onRetry();
}
