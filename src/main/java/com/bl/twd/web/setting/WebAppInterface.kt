/*
 * Gives page JavaScript one bridge method that parses a JSON string, reads its pageType and opens
 * the matching screen. A bad JSON string or a failing navigation call is caught and logged instead
 * of being thrown back to the page.
 */
package com.bl.twd.web.setting

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.bl.twd.aiui.activity.MainActivity
import com.bl.twd.utils.Utils
import com.bl.twd.utils.LogUtils
import org.json.JSONObject

@Keep
class WebAppInterface(private val context: Context) {

    /**
     * @param json H5 传入的 JSON 字符串，如 JSON.stringify({pageType:2})
     * pageType
     * 1 首页；
     * 2 MainActivity 第1页，并关闭当前页面；
     * 3 vip中心（类型0）；
     * 4 vip中心（类型1）；
     */
    @JavascriptInterface
    fun onPageTyps(json: String) {
        LogUtils.d("H5_CLICK", "H5点击: $json")

        try {
            // optInt gives 0 when pageType is missing or cannot be read as an int, so such input
            // ends in the unknown-parameter log.
            val pageType = JSONObject(json).optInt("pageType")

            when(pageType){
                1 -> MainActivity.startHome(context)
                2 -> {
                    // Case 2 needs the context to be an Activity, because the code casts it in
                    // order to close the current page after starting MainActivity.
                    MainActivity.start(context,1)
                    (context as Activity).finish()
                }
                3 -> Utils.goVipCenter(context,0)
                4 -> Utils.goVipCenter(context,1)
                else -> LogUtils.e("未知参数~")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e( "解析失败")
        }
    }

}
