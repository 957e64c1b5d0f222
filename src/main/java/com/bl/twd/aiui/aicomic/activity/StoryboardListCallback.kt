package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import java.util.HashMap

/**
 * Applies a fetched storyboard list to the activity and then sends request "13219" with taskId.
 * PreviewGenerateCallback handles that response, and its result decides whether polling continues.
 */
class StoryboardListCallback(private val activity: AiComicCreateActivity) : ResultCallback {
        override fun onSuccess(data: String?) {
            val list = activity.parseStoryboards(data)
            // An empty parse result leaves the current list on screen, but the follow-up request
            // is still sent.
            if (list.isNotEmpty()) {
                activity.storyboardList.clear()
                activity.storyboardList.addAll(list)
                activity.storyboardAdapter?.notifyDataSetChanged()
                activity.updateStoryboardView(activity.rvStoryboard)
                activity.refreshUi()
            }
            val pm = HashMap<String, Any?>()
            pm["id"] = activity.taskId
            ApiRequest.requestWithMap(activity, "13219", pm, PreviewGenerateCallback(activity))
        }

        override fun onFailed(errorMsg: String?) {
            // A failed list request re-posts pollTask after 5000 ms.
            activity.pollTask?.let { activity.handler.postDelayed(it, 5000) }
        }
    }
