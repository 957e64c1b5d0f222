/*
 * Retry action that asks the activity to repeat its merge request.
 */
package com.bl.twd.aiui.aicomic.activity

class MergeRetryAction(private val activity: AiComicCreateActivity) : () -> Unit {
            override fun invoke() {
                activity.retryMergeRequest()
            }
        }
