/*
 * Predicate for filtering that keeps only items whose selected flag is set.
 */
package com.bl.twd.aiui.aicomic.fragment

internal val SelectedItemFilter: (ResourceLibraryItem) -> Boolean = { item ->
    item.selected
}
