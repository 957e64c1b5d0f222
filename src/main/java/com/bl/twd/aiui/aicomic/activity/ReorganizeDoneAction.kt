/*
 * Shows the text "<name>已重新整理" through the toast helper, then reloads the storyboard.
 */
package com.bl.twd.aiui.aicomic.activity

import com.hjq.toast.u3007o08u30078888

internal class ReorganizeDoneAction(private val name: String, private val activity: AiComicCreateActivity) :
    Function0<Unit> {
    override fun invoke() {
        u3007o08u30078888.O8("${name}已重新整理")
        activity.reloadStoryboard()
    }

}
