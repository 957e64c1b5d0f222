/*
 * Keeps only items whose isFavorite flag is true when the predicate runs.
 */
package com.bl.twd.aiui.aicomic.fragment

private object NestedFavoriteFilter : (MaterialResourceItem) -> Boolean {
    override fun invoke(it: MaterialResourceItem): Boolean = it.isFavorite
}
