/*
 * Supplies the scene library's settings to the shared resource library base activity. Unlike the
 * role library, it hides gender filters and uses belongType 2 with a banner placeholder image.
 */
package com.bl.twd.aiui.aicomic.activity

import android.content.Context
import android.content.Intent
import com.bl.twd.R

class AiComicSceneLibraryActivity : AiComicResourceLibraryBaseActivity() {
    companion object {
        /**
         * Starts this screen with an explicit intent that has no extras, so the overrides below
         * fix all settings.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, AiComicSceneLibraryActivity::class.java))
        }
    }

    override val pageTitle = "场景灵感"
    override val showSearchBar = true
    override val showGenderFilters = false
    override val belongType = 2
    override val placeholderRes = R.mipmap.ic_draw_banner_1
    override val defaultSearchHint = "搜索场景灵感"
}
