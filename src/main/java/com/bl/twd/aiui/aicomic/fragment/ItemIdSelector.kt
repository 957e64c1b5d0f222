/*
 * Key selector, as a singleton object, that maps a resource library item to its id string.
 */
package com.bl.twd.aiui.aicomic.fragment

internal object ItemIdSelector : (ResourceLibraryItem) -> String {
    override fun invoke(item: ResourceLibraryItem): String {
        return item.id
    }
}
