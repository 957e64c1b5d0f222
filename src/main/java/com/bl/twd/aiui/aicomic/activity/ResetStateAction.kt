/*
 * Returns the screen to state 2. It refreshes the storyboard before setting the preview flag to 0
 * and the edit flag to 2.
 */
package com.bl.twd.aiui.aicomic.activity

internal class ResetStateAction(private val activity: AiComicCreateActivity) : Function0<Unit> {
    override fun invoke() {
        AiComicCreateActivity.setState(activity, 2)
        AiComicCreateActivity.refreshStoryboard(activity)
        AiComicCreateActivity.setPreviewFlag(activity, 0)
        AiComicCreateActivity.setEditFlag(activity, 2)
    }

}
