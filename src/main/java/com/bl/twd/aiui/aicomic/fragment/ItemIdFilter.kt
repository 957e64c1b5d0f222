/*
 * Matches items sharing the id of a reference item, comparing ids rather than object identity.
 */
package com.bl.twd.aiui.aicomic.fragment

private class ItemIdFilter(
    private val item: MaterialResourceItem,
) : (MaterialResourceItem) -> Boolean {
    override fun invoke(it: MaterialResourceItem): Boolean = it.id == item.id
}
