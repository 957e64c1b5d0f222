/*
 * Matches items whose id equals a fixed string, for use as a predicate.
 */
package com.bl.twd.aiui.aicomic.fragment

private class IdEqualsFilter(
    private val id: String,
) : (MaterialResourceItem) -> Boolean {
    override fun invoke(it: MaterialResourceItem): Boolean = it.id == id
}
