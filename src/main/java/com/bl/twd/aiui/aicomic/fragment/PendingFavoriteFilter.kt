/*
 * Predicate that passes only items whose favoritePending flag is currently true.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

internal object PendingFavoriteFilter : (AiComicConfigImageItem) -> Boolean {
    override fun invoke(p1: AiComicConfigImageItem) = p1.favoritePending
}
