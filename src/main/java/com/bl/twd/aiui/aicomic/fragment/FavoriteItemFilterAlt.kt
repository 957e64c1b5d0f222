/*
 * Keeps only favorite items, returning true exactly when the item's isFavorite flag is set.
 */
package com.bl.twd.aiui.aicomic.fragment

internal val FavoriteItemFilterAlt: (ResourceLibraryItem) -> Boolean = { resourceLibraryItem ->
    resourceLibraryItem.isFavorite
}
