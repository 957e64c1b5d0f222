/*
 * Predicate bound to one item at construction; it matches any item whose id string equals that
 * item's id.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

internal class SameIdFilter(private val item: AiComicConfigImageItem) : (AiComicConfigImageItem) -> Boolean {
    override operator fun invoke(it: AiComicConfigImageItem): Boolean = it.id == item.id
}
