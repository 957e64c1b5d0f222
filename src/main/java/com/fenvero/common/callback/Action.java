/*
 * A hook with no arguments and no result, triggered through run().
 */
package com.fenvero.common.callback;

public interface Action {
    void run();
}
