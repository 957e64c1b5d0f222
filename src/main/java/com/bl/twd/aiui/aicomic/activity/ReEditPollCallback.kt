/*
 * Polls a re-edit job. Status 4 stops polling and loads the shot preview. Status 11 stops polling,
 * sets state 3 and empties the storyboard. Any other status, a parse error or a failed request
 * posts the shared pollRunnable again after 5000 ms, so polling goes on only while that runnable
 * is non-null.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.callback.ResultCallback
import org.json.JSONObject

internal class ReEditPollCallback(private val activity: AiComicCreateActivity) :
    ResultCallback {
    override fun onSuccess(result: String?) {
        try {
            // A null result parses as an empty object, giving status 0, which leads to another
            // poll.
            var data = JSONObject(result ?: "{}")
            if (data.has("data")) {
                // If "data" is not an object, the outer object is kept and its own "status" is
                // read.
                data = data.optJSONObject("data") ?: data
            }
            val status = data.optInt("status", 0)
            // Queued polls are removed before reacting, so no further poll runs after a final
            // status.
            if (status == 4) { AiComicCreateActivity.pollRunnable(activity)?.let {
                AiComicCreateActivity.handler(activity).removeCallbacks(it)
            }
                activity.showLoading("正在加载镜头预览...")
                AiComicCreateActivity.loadPreview(activity)
                return
            } else if (status == 11) { AiComicCreateActivity.pollRunnable(activity)?.let {
                AiComicCreateActivity.handler(activity).removeCallbacks(it)
            }
                activity.hideLoading()
                AiComicCreateActivity.setState(activity, 3)
                AiComicCreateActivity.refreshStoryboard(activity)
                AiComicCreateActivity.storyboardList(activity).clear()
                AiComicCreateActivity.storyboardAdapter(activity)?.notifyDataSetChanged()
                AiComicCreateActivity.bindRecycler(activity, AiComicCreateActivity.rvStoryboard(activity))
                return
            }
        } catch (ignored: Exception) {
        }
        // Any other status or a parse error: poll again later
        AiComicCreateActivity.pollRunnable(activity)?.let { AiComicCreateActivity.handler(activity).postDelayed(it, 5000L) }
    }

    override fun onFailed(result: String?) {
        // Failed requests retry at the same 5000 ms interval with no retry limit.
        AiComicCreateActivity.pollRunnable(activity)?.let { AiComicCreateActivity.handler(activity).postDelayed(it, 5000L) }
    }

}
