/*
 * Extracts each item's id, as a stateless function object for mapping.
 */
package com.bl.twd.aiui.aicomic.fragment

private object IdMapper : (MaterialResourceItem) -> String {
    override fun invoke(it: MaterialResourceItem): String = it.id
}
