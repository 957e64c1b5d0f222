package com.bl.twd.oo.subtitledraft

import android.content.Context
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.utils.GsonUtils
import org.json.JSONObject

/**
 * 灵感收藏：按 belongType 缓存收藏 id，收藏列表与收藏/取消收藏都走 1352（action 区分）
 */
object FavoriteStore {
    private const val FAVORITE_CODE = "1352"
    /**
     * Only page 1 is requested, so at most 1000 ids are cached per type.
     */
    private const val FAVORITE_PAGE_SIZE = 1000

    /**
     * Keyed by belongType. Every access synchronizes on this map, and reads hand out copies, so
     * callers never hold the live set.
     */
    private val cachedIds = HashMap<Int, MutableSet<String>>()

    /**
     * Null until the type has been listed or toggled; afterwards a read-only copy.
     */
    fun getCachedFavoriteIds(belongType: Int): Set<String>? = synchronized(cachedIds) {
        cachedIds[belongType]?.toSet()
    }

    /** 服务端 iscollect 与本地缓存任一为收藏即视为已收藏 */
    fun resolveFavorite(belongType: Int, resourceId: String, serverFavorite: Boolean): Boolean {
        // The cache can only add a true. A server false is overridden by a cached id, but a server
        // true wins even after the cache removed that id.
        return serverFavorite || getCachedFavoriteIds(belongType)?.contains(resourceId) == true
    }

    /** 把收藏 id 写到列表项上，有改动时返回 true */
    fun <T> applyFavoriteIds(
        items: List<T>,
        favoriteIds: Set<String>,
        isFavorite: (T) -> Boolean,
        setFavorite: (T) -> Unit,
        setLoading: (T) -> Unit,
        getResourceId: (T) -> String
    ): Boolean {
        var changed = false
        for (item in items) {
            // Only flips items from not favorite to favorite, so this never clears a favorite.
            if (!isFavorite(item) && favoriteIds.contains(getResourceId(item))) {
                setFavorite(item)
                setLoading(item)
                changed = true
            }
        }
        return changed
    }

    fun getFavoriteIds(
        context: Context,
        belongType: Int,
        onSuccess: (Set<String>) -> Unit,
        onFailed: (String) -> Unit = {}
    ) {
        val params = mapOf(
            "belongtype" to belongType,
            "page" to 1,
            "pagesize" to FAVORITE_PAGE_SIZE,
            "action" to "list"
        )
        ApiRequest.requestTranslation(context, FAVORITE_CODE, GsonUtils.beanToJson(params), object : ResultCallback {
            override fun onSuccess(result: String?) {
                val ids = parseIds(result)
                synchronized(cachedIds) {
                    // Replaces the whole set for this type, including ids added earlier by
                    // toggles.
                    cachedIds[belongType] = ids.toMutableSet()
                }
                onSuccess(ids)
            }

            override fun onFailed(result: String?) {
                // A null failure text is passed on as empty, unlike toggleFavorite.
                onFailed(result.orEmpty())
            }
        })
    }

    /** 切换收藏状态，成功后回调新的状态 */
    fun toggleFavorite(
        context: Context,
        belongType: Int,
        resourceId: String,
        currentFavorite: Boolean,
        onSuccess: (Boolean) -> Unit,
        onFailed: (String) -> Unit
    ) {
        val favorite = !currentFavorite
        val params = mapOf(
            "belongtype" to belongType,
            "resourceId" to resourceId,
            "action" to if (favorite) "add" else "delete"
        )
        ApiRequest.requestTranslation(context, FAVORITE_CODE, GsonUtils.beanToJson(params), object : ResultCallback {
            override fun onSuccess(result: String?) {
                synchronized(cachedIds) {
                    // The cache changes only after the server accepts; on failure nothing local
                    // changes.
                    val ids = cachedIds.getOrPut(belongType) { mutableSetOf() }
                    if (favorite) ids.add(resourceId) else ids.remove(resourceId)
                }
                onSuccess(favorite)
            }

            override fun onFailed(result: String?) {
                onFailed(if (result.isNullOrEmpty()) "操作失败" else result)
            }
        })
    }

    private fun parseIds(result: String?): Set<String> {
        val ids = LinkedHashSet<String>()
        // Malformed JSON stops parsing and returns the ids collected so far.
        try {
            // A null result parses as {} and gives an empty set.
            val root = JSONObject(result ?: "{}")
            // Reads data.list, or a top-level list when there is no data object.
            val list = (root.optJSONObject("data") ?: root).optJSONArray("list") ?: return ids
            for (i in 0 until list.length()) {
                val item = list.optJSONObject(i) ?: continue
                // Falls back from id to resourceId to _id; entries blank in all three are skipped.
                // The LinkedHashSet keeps server order and drops duplicates.
                val id = item.optString("id")
                    .ifBlank { item.optString("resourceId") }
                    .ifBlank { item.optString("_id") }
                if (id.isNotBlank()) ids.add(id)
            }
        } catch (_: Exception) {
        }
        return ids
    }
}
