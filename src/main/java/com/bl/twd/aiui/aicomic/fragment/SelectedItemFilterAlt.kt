/*
 * Keeps only selected items, returning the item's selected flag unchanged.
 */
package com.bl.twd.aiui.aicomic.fragment

internal val SelectedItemFilterAlt: (ResourceLibraryItem) -> Boolean = { resourceLibraryItem ->
    resourceLibraryItem.selected
}
