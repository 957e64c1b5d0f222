/*
 * Replaces a Controller's private guidePages list by reflection and returns the same Controller so
 * calls can keep chaining.
 */
package com.bl.twd.guide

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage

fun Controller.addGuidePages(guidePageList: List<GuidePage>): Controller =
    apply {
        /** 通过反射替换 Controller 内部的 guidePages 列表 **/
        val field = this.javaClass.getDeclaredField("guidePages")
        field.isAccessible = true
        // An empty list leaves the field unchanged.
        guidePageList.forEach {
            field.set(this, guidePageList)
        }
    }
