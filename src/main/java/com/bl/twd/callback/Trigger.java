/*
 * Single-method interface that fires an action with no arguments or result.
 */
package com.bl.twd.callback;

public interface Trigger {
    void trigger();
}
