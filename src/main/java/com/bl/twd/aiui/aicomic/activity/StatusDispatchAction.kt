/*
 * Passes a job status and its JSON unchanged to the activity's handleStatus, either at once or
 * deferred.
 */
package com.bl.twd.aiui.aicomic.activity

import org.json.JSONObject

internal class StatusDispatchAction(
    private val status: Int,
    private val activity: AiComicCreateActivity,
    private val json: JSONObject
) : Function0<Unit> {
    override fun invoke() {
        // Status 4 or 12 goes through postStatus; statuses 0–3 and 11 are handled at once.
        if (status > 3 && status != 11) { AiComicCreateActivity.postStatus(activity) {
            AiComicCreateActivity.handleStatus(
                activity,
                status,
                json
            )
        }
        } else { AiComicCreateActivity.handleStatus(activity, status, json)
        }
    }

}
