/*
 * Configures the shared resource-library screen for props: a search bar with its own hint, no
 * gender filters, a prop placeholder image and belongType 3. The companion's open starts it with
 * an explicit intent.
 */
package com.bl.twd.aiui.aicomic.activity

import android.content.Context
import android.content.Intent
import com.bl.twd.R

/**
 * 道具库页面（AiComicPropLibraryActivity）
 *
 * - 不需要性别筛选
 * - 使用道具专用占位图
 */
class AiComicPropLibraryActivity : AiComicResourceLibraryBaseActivity() {
    override val pageTitle: String = "道具灵感"

    override val showSearchBar: Boolean = true

    override val showGenderFilters: Boolean = false

    override val placeholderRes: Int = R.drawable.ic_mjdao_prop_sample

    override val belongType: Int = 3

    override val defaultSearchHint: String = "搜索道具灵感"

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, AiComicPropLibraryActivity::class.java))
        }
    }
}
