package com.bl.twd.aiui.aicomic.fragment

/**
 * Mutates the passed item in place and returns nothing.
 */
private object FavoriteSetter : (MaterialResourceItem, Boolean) -> Unit {
    override fun invoke(item: MaterialResourceItem, value: Boolean) {
        item.isFavorite = value
    }
}
