package com.bl.twd.aiui.aicomic.adapter

/**
 * 灵感文件夹网格项；调用方按 title/name、date/meta、cover/storylineCoverUrl 两套名字填写
 */
data class AssetGridItem(
    val id: String = "",
    val title: String = "",
    val date: String = "",
    val cover: String = "",
    val subtitle: String = "",
    val name: String = title,
    val meta: String = date,
    val storylineCoverUrl: String = cover
)
