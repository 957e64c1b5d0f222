/*
 * Lambda that returns the item's id and can be used wherever ItemIdSelector is.
 */
package com.bl.twd.aiui.aicomic.fragment

internal val ItemIdSelectorAlt: (ResourceLibraryItem) -> String = { resourceLibraryItem ->
    val item = resourceLibraryItem
    item.id
}
