package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

/** 配置收藏标记 */
internal object FavoriteSetter : (AiComicConfigImageItem, Boolean) -> Unit {
    /**
     * Overwrites the favorite flag directly on the given item, leaving favoritePending unchanged.
     */
    override fun invoke(p1: AiComicConfigImageItem, p2: Boolean) {
        p1.favorite = p2
    }

    /**
     * Same setter for material items: mutates the passed item in place and returns nothing.
     */
    operator fun invoke(item: MaterialResourceItem, value: Boolean) {
        item.isFavorite = value
    }
}
