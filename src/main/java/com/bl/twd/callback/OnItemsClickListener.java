/*
 * Listener called with the integer position of a clicked item.
 */
package com.bl.twd.callback;

public interface OnItemsClickListener {
    void onItemsClick(int position);
}
