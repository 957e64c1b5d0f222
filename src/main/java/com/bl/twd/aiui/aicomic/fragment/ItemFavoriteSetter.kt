/*
 * Setter function that writes the given Boolean into the item's favorite flag in place.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

internal object ItemFavoriteSetter : (AiComicConfigImageItem, Boolean) -> Unit {
    override fun invoke(p1: AiComicConfigImageItem, p2: Boolean) {
        p1.favorite = p2
    }
}
