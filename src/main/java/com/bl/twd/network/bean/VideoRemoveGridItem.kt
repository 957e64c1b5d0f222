/*
 * Flattens two route lists into one grid list, with the single group before the multi group; each
 * non-empty group yields a type-1 header, then one type-2 entry per route.
 */
package com.bl.twd.network.bean

fun buildData(
    singleList: List<RouteStatusesBean>,
    multiList: List<RouteStatusesBean>
): List<VideoRemoveGridItem> {
    val resultList = mutableListOf<VideoRemoveGridItem>()
    // An empty group adds no header either, so two empty lists give an empty result.
    if (singleList.isNotEmpty()) {
        resultList.add(VideoRemoveGridItem(1, "单字幕区线路："))
        resultList.addAll(singleList.map { bean ->
            VideoRemoveGridItem(
                2,
                name = bean.name,
                statuesBean = bean,
                mutilEditShow = false
            )
        })
    }
    if (multiList.isNotEmpty()) {
        resultList.add(VideoRemoveGridItem(1, "多字幕区线路："))
        resultList.addAll(multiList.map { bean ->
            VideoRemoveGridItem(
                2,
                name = bean.name,
                statuesBean = bean,
                mutilEditShow = true
            )
        })
    }
    return resultList
}
