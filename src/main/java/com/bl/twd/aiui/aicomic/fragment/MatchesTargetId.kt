/*
 * Predicate matching items whose id equals the fixed target id, using string equality.
 */
package com.bl.twd.aiui.aicomic.fragment

internal class MatchesTargetId(
    private val targetId: String
) : (ResourceLibraryItem) -> Boolean {

    override fun invoke(item: ResourceLibraryItem): Boolean {
        val id = item.id
        return id == targetId
    }
}
