/*
 * Listener receiving integer index updates and a separate completion notification.
 */
package com.bl.twd.callback;

public interface ProgressListener {
    void onIndex(int index);

    void onDone();
}
