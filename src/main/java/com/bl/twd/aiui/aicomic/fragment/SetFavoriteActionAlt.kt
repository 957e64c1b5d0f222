/*
 * Favorite setter that changes the passed item in place rather than returning it.
 */
package com.bl.twd.aiui.aicomic.fragment

internal val SetFavoriteActionAlt: (ResourceLibraryItem, Boolean) -> Unit = { resourceLibraryItem, favorite ->
    resourceLibraryItem.isFavorite = favorite
}
