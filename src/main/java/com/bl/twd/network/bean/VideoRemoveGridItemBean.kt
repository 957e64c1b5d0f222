package com.bl.twd.network.bean

/**
 * 去字幕线路网格项：type 1 为标题行(title)，type 2 为线路行(data)
 */
data class VideoRemoveGridItem(
    val type: Int,
    val title: String? = null,
    val name: String? = null,
    val statuesBean: RouteStatusesBean? = null,
    val mutilEditShow: Boolean = false
) {
    val data: RouteStatusesBean? get() = statuesBean
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
