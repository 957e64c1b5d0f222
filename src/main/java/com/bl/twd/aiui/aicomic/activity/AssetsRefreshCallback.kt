/*
 * Handles the reply to an asset-list request for one tab. Replies whose request id no longer
 * matches that tab's entry in assetVersions are dropped. A current reply is parsed into a fresh
 * list and merged into the tab's stored list. The view is redrawn only if that tab is showing.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.callback.ResultCallback
import org.json.JSONObject

internal class AssetsRefreshCallback(
    private val reqId: Int,
    private val activity: AiComicCreateActivity,
    private val index: Int,
    private val mode: Int
) : ResultCallback {
    override fun onSuccess(result: String?) {
        // Ignore responses of outdated requests
        if (reqId != AiComicCreateActivity.assetVersions(activity)[index]) return
        if (result.isNullOrEmpty()) return
        try {
            var json = JSONObject(result)
            if (json.has("data")) {
                // If "data" is not an object, the empty fallback means no assets parse, and the
                // stored list is merged with an empty list.
                json = json.optJSONObject("data") ?: JSONObject()
            }
            val list = AiComicCreateActivity.assetList(activity,
                index
            )
            val fresh: MutableList<Any> = ArrayList()
            AiComicCreateActivity.parseAssets(activity, json.optJSONArray(AiComicCreateActivity.assetKey(activity, index)), fresh, mode)
            AiComicCreateActivity.applyAssets(activity, list, fresh)
            // The stored list is updated for every tab, but the adapter is rebound only for the
            // visible one.
            if (AiComicCreateActivity.currentTab(activity) ==
                index) {
                AiComicCreateActivity.assetAdapter(activity)?.updateData(
                    list, index
                )
                AiComicCreateActivity.bindRecycler(activity, AiComicCreateActivity.rvAssets(activity))
                AiComicCreateActivity.refreshStoryboard(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailed(result: String?) {
        // A stale failure is ignored, so it cannot hide a loading indicator that a newer request
        // still owns.
        if (reqId != AiComicCreateActivity.assetVersions(activity)[index]) return
        activity.hideLoading()
    }

}
