/*
 * Writes the given favorite flag onto an item, changing that item in place.
 */
package com.bl.twd.aiui.aicomic.fragment

private object NestedFavoriteSetter : (MaterialResourceItem, Boolean) -> Unit {
    override fun invoke(item: MaterialResourceItem, value: Boolean) {
        item.isFavorite = value
    }
}
