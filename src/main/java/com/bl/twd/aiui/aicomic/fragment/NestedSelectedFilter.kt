/*
 * Predicate that is true for items whose isSelected flag is set when called.
 */
package com.bl.twd.aiui.aicomic.fragment

private object NestedSelectedFilter : (MaterialResourceItem) -> Boolean {
    override fun invoke(it: MaterialResourceItem): Boolean = it.isSelected
}
