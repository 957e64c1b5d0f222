/*
 * Predicate matching items that share the target's id; other fields on either item are ignored.
 */
package com.bl.twd.aiui.aicomic.fragment

internal class MatchesTargetItem(
    private val target: ResourceLibraryItem
) : (ResourceLibraryItem) -> Boolean {

    override fun invoke(item: ResourceLibraryItem): Boolean {
        return item.id == target.id
    }
}
