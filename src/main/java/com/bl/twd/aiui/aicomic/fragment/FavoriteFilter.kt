package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

/** 是否已收藏 */
internal object FavoriteFilter : (AiComicConfigImageItem) -> Boolean {
    /**
     * Reads only the settled favorite flag, so pending favorite changes are not counted.
     */
    override fun invoke(p1: AiComicConfigImageItem) = p1.favorite

    /**
     * Same predicate for material items: keeps only items whose isFavorite is true.
     */
    operator fun invoke(it: MaterialResourceItem): Boolean = it.isFavorite
}
