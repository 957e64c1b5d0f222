package com.bl.twd.user

import com.bl.twd.network.bean.PortraitAndIDCardsItem

/**
 * 扩展仓库，实现存取方式，放到缓存
 */
object DataCacheManager {
    /**
     * 存储容器
     */
    private val cacheMap = mutableMapOf<String, Any?>()

    /**
     * 提供静态方法，便于java调用
     */
    @JvmStatic
    fun <T> get(key: String): T? {
        // Matches by substring, so "a_key2" also matches key "key"; the first hit in map order
        // wins when several entries contain it.
        val k = cacheMap.entries
            .find { it.key.contains("_$key") }
        return k?.value as T?
    }

    /**
     * 清除所有数据类型
     */
    fun clear() {
        cacheMap.clear()
    }

    /**
     * 移除指定数据
     */
    fun remove(key: String) {
        cacheMap.keys
            .filter { it.contains("_$key") }
            .forEach { cacheMap.remove(it) }
    }

    /**
     * 存
     */
    fun <T> save(key: String, data: T?) {
        // Non-null data is stored under "<runtime class name>_<key>", so get and remove find it by
        // the "_key" suffix; null data is stored under the bare key, which those lookups never
        // match.
        val k = data?.let { "${it.javaClass.name}_$key" } ?: key
        cacheMap[k] = data
    }

    /**
     * 肖像和身份证数据
     */
    @JvmStatic
    var portraitAndIDCardsItem: PortraitAndIDCardsItem? = null
}
