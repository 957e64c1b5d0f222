/*
 * Supplies the role library's settings to the shared resource library base activity. Unlike the
 * scene library, it turns gender filters on and uses belongType 1 with a role placeholder image.
 */
package com.bl.twd.aiui.aicomic.activity

import android.content.Context
import android.content.Intent
import com.bl.twd.R

class AiComicRoleLibraryActivity : AiComicResourceLibraryBaseActivity() {
    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras, so every setting
         * comes from the overrides below.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, AiComicRoleLibraryActivity::class.java))
        }
    }

    override val pageTitle = "角色灵感"
    override val showSearchBar = true
    override val showGenderFilters = true
    override val belongType = 1
    override val placeholderRes = R.mipmap.ic_role_def
    override val defaultSearchHint = "搜索角色灵感"
}
