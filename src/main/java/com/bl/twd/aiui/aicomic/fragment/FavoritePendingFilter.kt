/*
 * Predicate returning an item's favoritePending flag, so only items marked pending pass.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

internal object FavoritePendingFilter : (AiComicConfigImageItem) -> Boolean {
    override fun invoke(item: AiComicConfigImageItem): Boolean = item.favoritePending
}
