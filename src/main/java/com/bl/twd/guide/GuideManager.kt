package com.bl.twd.guide

import android.app.Activity
import android.view.View
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller

object GuideManager {
    
    /**
     * 显示底片引导
     * @param activity 当前 Activity
     * @param label 引导标签
     * @param showCounts 显示次数
     * @param anchor 锚点 View（可选）
     * @return Controller 实例
     */
    @JvmStatic
    @JvmOverloads
    fun showGalleryFilmGuide(
        activity: Activity,
        label: String,
        showCounts: Int = 3,
        anchor: View? = null
    ): Controller {
        // alwaysShow(false) lets the library limit showings per label, so a label shown showCounts
        // times stops appearing. A null anchor is passed through unchanged.
        val builder = NewbieGuide.with(activity)
            .setLabel(label)
            .setShowCounts(showCounts)
            .alwaysShow(false)
            .anchor(anchor)
        return builder.build()
    }
}
