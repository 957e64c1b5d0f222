package com.bl.twd.network.bean

/**
 * 舞蹈模式选项
 */
data class DanceModel(
    val text: String,
    val text1: String,
    val icon: String,
    val iconSelected: String,
    val labeimage: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString all ignore it.
     */
    var isSelect: Boolean = false
}
