package com.bl.twd.aiui.aicomic.fragment

/**
 * Singleton predicate that keeps only items whose isFavorite is true.
 */
private object FavoriteFilter : (MaterialResourceItem) -> Boolean {
    override fun invoke(it: MaterialResourceItem): Boolean = it.isFavorite
}
