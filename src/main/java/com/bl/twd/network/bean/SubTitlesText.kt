package com.bl.twd.network.bean

/**
 * 一条字幕：文字、开始时间和时长（毫秒）
 */
data class SubTitlesText(
    var text: String = "",
    var startTime: Long = 0L,
    var duration: Long = 0L
)
