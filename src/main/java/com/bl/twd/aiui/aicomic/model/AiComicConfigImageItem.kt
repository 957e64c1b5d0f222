package com.bl.twd.aiui.aicomic.model

import com.bl.twd.network.bean.ComicAsset

/**
 * 配置页图片项：id、名称、图片，originData 为对应的剧本资产
 */
data class AiComicConfigImageItem(
    val id: String,
    val name: String,
    val imageUrl: String,
    val desc: String = "",
    val originData: ComicAsset? = null,
    val prompt: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the favourite state.
     */
    var favorite: Boolean = false
    var favoritePending: Boolean = false
}
