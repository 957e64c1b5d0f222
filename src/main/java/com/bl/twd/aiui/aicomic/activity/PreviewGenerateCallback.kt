/*
 * Reads a preview-generation status response and steers the activity's polling. Status 4 cancels
 * pollTask, hides loading and hands off to onPreviewGenerated. Status 11 cancels it, clears the
 * preview and shows a toast. Any other status, a parse error or a failed request re-posts pollTask
 * after 5000 ms.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.callback.ResultCallback
import com.hjq.toast.u3007o08u30078888
import org.json.JSONObject

class PreviewGenerateCallback(private val activity: AiComicCreateActivity) : ResultCallback {
        override fun onSuccess(data: String?) {
            try {
                val json = JSONObject(data ?: "{}")
                // Fields may sit under data or at the root; a null response becomes an empty
                // object, so status defaults to 0 and the poll is simply re-posted.
                val d = if (json.has("data")) json.optJSONObject("data") ?: json else json
                val status = d.optInt("status", 0)
                if (status == 4) {
                    activity.pollTask?.let { activity.handler.removeCallbacks(it) }
                    activity.hideLoading()
                    activity.onPreviewGenerated()
                    return
                }
                if (status == 11) {
                    activity.pollTask?.let { activity.handler.removeCallbacks(it) }
                    activity.hideLoading()
                    activity.clearPreview()
                    u3007o08u30078888.O8("镜头预览生成失败，请重试")
                    // Go back to the storyboard stage and restart polling after a short delay
                    activity.handler.postDelayed({
                        // Both states go back to 2 before refreshUi, so the redrawn screen matches
                        // the restarted storyboard polling for projectId.
                        activity.previewState = 2
                        activity.storyboardState = 2
                        activity.refreshUi()
                        activity.startStoryboardPolling(activity.projectId)
                    }, 2000)
                    return
                }
                activity.pollTask?.let { activity.handler.postDelayed(it, 5000) }
            } catch (_: Exception) {
                activity.pollTask?.let { activity.handler.postDelayed(it, 5000) }
            }
        }

        override fun onFailed(errorMsg: String?) {
            activity.pollTask?.let { activity.handler.postDelayed(it, 5000) }
        }
    }
