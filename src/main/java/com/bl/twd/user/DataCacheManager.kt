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
        // Matches the exact key only.
        return cacheMap[key] as T?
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
        cacheMap.remove(key)
    }

    /**
     * 存
     */
    fun <T> save(key: String, data: T?) {
        // Data, null included, is stored under the key itself, so a later save replaces the
        // earlier entry and get and remove find it by exact key.
        cacheMap[key] = data
    }

    /**
     * 肖像和身份证数据
     */
    @JvmStatic
    var portraitAndIDCardsItem: PortraitAndIDCardsItem? = null
}
