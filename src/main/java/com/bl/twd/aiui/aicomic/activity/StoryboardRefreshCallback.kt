/*
 * Runs one cycle of storyboard polling. A failed scene request schedules the next poll. A
 * successful one replaces the activity's scene list when scenes came back, then requests the
 * storyboard detail with storyboardId. That status, together with the scenes, decides whether to
 * remove pending pollRunnable posts from pollHandler or call scheduleNextPoll again.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import org.json.JSONObject

/**
 * 刷新分镜看板回调
 */
class StoryboardRefreshCallback(
    private val activity: AiComicCreateActivity
) : ResultCallback {

    override fun onFailed(result: String?) {
        // 失败时继续轮询
        activity.scheduleNextPoll()
    }

    override fun onSuccess(result: String?) {
        // 解析分镜列表数据
        val scenes = activity.parseScenes(result)
        
        // 检查是否存在状态为 2 的分镜
        val hasGeneratingStatus = scenes.any { it.status == 2 }
        
        // 先更新数据，让列表正常渲染（不阻塞列表渲染）
        if (scenes.isNotEmpty()) {
            // An empty scene list leaves the current list and adapter untouched. Clear and addAll
            // refill the same list object the activity holds.
            val updatedList = activity.sceneList
            updatedList.clear()
            updatedList.addAll(scenes)
            activity.sceneAdapter?.notifyDataSetChanged()
            // 重新测量RecyclerView高度以适应新的列表大小
            activity.setupRecyclerView(activity.rvStoryboard)
            activity.updateEmptyState()
        }
        
        // 然后根据状态决定是否继续轮询
        val params = HashMap<String, Any>()
        params["id"] = activity.storyboardId
        
        ApiRequest.requestWithMap(activity, "13219", params, object : ResultCallback {
            // If the detail request fails, polling stops only when no scene has status 2.
            override fun onFailed(result: String?) {
                // 没有状态为 2 的分镜时停止轮询
                if (!hasGeneratingStatus) {
                    activity.pollRunnable?.let { activity.pollHandler.removeCallbacks(it) }
                    return
                }
                
                // 否则继续轮询
                activity.scheduleNextPoll()
            }

            override fun onSuccess(detailResult: String?) {
                // 检查详情状态
                try {
                    // A null detailResult parses as an empty object, so the status defaults to 0.
                    val detailJson = JSONObject(detailResult ?: "{}")
                    // The "data" object is read when it is present. Otherwise the top-level object
                    // is used.
                    val detailData = if (detailJson.has("data")) {
                        detailJson.optJSONObject("data") ?: detailJson
                    } else {
                        detailJson
                    }
                    val status = detailData.optInt("status", 0)
                    
                    // 状态为 6 且没有状态为 2 的分镜时停止轮询
                    if (status == 6 && !hasGeneratingStatus) {
                        activity.pollRunnable?.let { activity.pollHandler.removeCallbacks(it) }
                        return
                    }
                } catch (e: Exception) {
                    // 解析失败，忽略
                }
                
                // 没有状态为 2 的分镜时停止轮询
                if (!hasGeneratingStatus) {
                    // Removing the callbacks only cancels pending posts. Polling stays stopped
                    // unless scheduleNextPoll is called again.
                    activity.pollRunnable?.let { activity.pollHandler.removeCallbacks(it) }
                } else {
                    // 有状态为 2 的分镜，继续轮询（用于获取更新）
                    activity.scheduleNextPoll()
                }
            }
        })
    }
}
