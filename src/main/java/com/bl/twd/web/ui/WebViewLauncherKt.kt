/*
 * Opens WebViewActivity with the title and URL passed as the TITLE and WEB_URL extras.
 */
package com.bl.twd.web.ui

import android.content.Context
import android.content.Intent
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.Utils
import com.bl.twd.utils.LogUtils

fun Context.startWebViewActivity(title: String = "", url: String) {

    // URLs under the H5 base need a logged-in user, so without one the code opens login instead
    // and the page is not shown.
    if (url.startsWith(com.bl.twd.web.setting.H5UrlHelper.H5_BASE_URL) && !UserInfo.getInstance().isLoggedIn) {
        Utils.goLogin(this)
        LogUtils.e("请先登录")
        return
    }


    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("TITLE", title)
    intent.putExtra("WEB_URL", url)
    startActivity(intent)
}
