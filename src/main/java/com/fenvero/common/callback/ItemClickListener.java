/*
 * Receives the index of the item that was clicked.
 */
package com.fenvero.common.callback;

public interface ItemClickListener {
    void onItemsClick(int index);
}
