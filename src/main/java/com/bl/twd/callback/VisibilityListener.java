/*
 * Listener notified separately when something is shown and when it is hidden.
 */
package com.bl.twd.callback;

public interface VisibilityListener {
    void onShow();

    void onHide();
}
