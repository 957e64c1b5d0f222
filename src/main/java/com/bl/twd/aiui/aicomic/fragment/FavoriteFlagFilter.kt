/*
 * Predicate that keeps config image items whose favorite flag is true.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

internal object FavoriteFlagFilter : (AiComicConfigImageItem) -> Boolean {
    override fun invoke(p1: AiComicConfigImageItem) = p1.favorite
}
