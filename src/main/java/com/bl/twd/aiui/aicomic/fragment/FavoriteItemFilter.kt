/*
 * Predicate for list filtering that keeps only resource library items marked as favorite.
 */
package com.bl.twd.aiui.aicomic.fragment

internal val FavoriteItemFilter: (ResourceLibraryItem) -> Boolean = { item ->
    item.isFavorite
}
