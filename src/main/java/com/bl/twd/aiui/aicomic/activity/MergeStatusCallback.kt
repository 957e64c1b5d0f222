/*
 * Handles one merge status response and decides whether polling goes on. Status 8 cancels the
 * pending mergePollTask and offers a retry dialog. Status 12 cancels it, clears the preview, shows
 * the server's statusDesc and finishes the merge. Any other status, a parse error or a failed
 * request re-posts mergePollTask after 5000 ms.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.callback.ResultCallback
import org.json.JSONObject

class MergeStatusCallback(private val activity: AiComicCreateActivity) : ResultCallback {
        override fun onSuccess(data: String?) {
            try {
                // A null response parses as an empty object, so status falls back to 0 and polling
                // continues.
                val json = JSONObject(data ?: "{}")
                // Fields may sit under data or at the root; if data is present but is not an
                // object, the root is read instead.
                val d = if (json.has("data")) json.optJSONObject("data") ?: json else json
                val status = d.optInt("status", 0)
                if (status == 8) {
                    activity.mergePollTask?.let { activity.handler.removeCallbacks(it) }
                    activity.setMergeStatus(8)
                    activity.showRetryDialog(MergeRetryAction(activity))
                    return
                }
                if (status == 12) {
                    activity.mergePollTask?.let { activity.handler.removeCallbacks(it) }
                    activity.clearPreview()
                    activity.setMergeStatus(12)
                    val desc = d.optString("statusDesc", "合并失败")
                    activity.showMergeError(desc)
                    activity.finishMerge()
                    activity.refreshUi()
                    return
                }
                activity.mergePollTask?.let { activity.handler.postDelayed(it, 5000) }
            } catch (_: Exception) {
                activity.mergePollTask?.let { activity.handler.postDelayed(it, 5000) }
            }
        }

        override fun onFailed(errorMsg: String?) {
            activity.mergePollTask?.let { activity.handler.postDelayed(it, 5000) }
        }
    }
