/*
 * Routes the user according to login state. The first checkLogin opens the requested screen when
 * logged in; otherwise it shows a toast and opens LoginActivity with the target's class name
 * attached. The second checkLogin reads the login and VIP flags and dispatches to caller-supplied
 * callbacks.
 */
package com.bl.twd.utils

import android.content.Context
import android.content.Intent
import com.bl.twd.aiui.activity.mine.LoginActivity
import com.bl.twd.user.UserInfo
import com.cyranor.camera.utils.LogUtils2

/**
 * 用户是否登录及是否是vip判断的工具类
 */
object LoginUtil {
    /**
     * Intent extra key holding the fully qualified class name of the requested screen.
     */
    const val TARGET_ACTIVITY = "targetActivity"

    /**
     * 登录检查 , 已登录直接打开目标页 , 未登录转跳登录页并带上目标页类名
     */
    fun checkLogin(context: Context , targetActivity: Class<*>) {
        // 1.已经登录
        if (UserInfo.getInstance().isLoggedIn) {
            context.startActivity(
                Intent(context, targetActivity)
            )
        } else {
            LogUtils2.toast("您尚未登录,请先登录!")
            val intent = Intent(context, LoginActivity::class.java)
                .apply {
                    // 2.未登录
                    putExtra(TARGET_ACTIVITY, targetActivity.name ?: "")
                }
            context.startActivity(intent)
        }
    }

    /**
     * 登录检查
     * @param onNotLogin 未登录回调
     * @param onLogin 已登录回调
     * @param onVip 是VIP回调
     * @param onNotVip 不是VIP回调
     */
    fun checkLogin(
        context: Context,
        onNotLogin: () -> Unit = {},
        onLogin: () -> Unit = {},
        onVip: () -> Unit = { },
        onNotVip: () -> Unit = { }
    ) {
        val isLoggedIn = UserInfo.getInstance().isLoggedIn
        // The VIP flag is read even when logged out, but only consulted on the logged-in branch.
        val isVip = CommonSetting.instance().isVip
        if (isLoggedIn) {
            // onLogin always runs first, then exactly one of onVip or onNotVip.
            onLogin()
            if (isVip) {
                onVip()
            } else {
                onNotVip()
            }
        } else {
            // Runs before the toast and login screen; unlike the first overload, no target extra
            // is attached.
            onNotLogin()
            LogUtils2.toast("您尚未登录,请先登录!")
            context.startActivity(
                Intent(context, LoginActivity::class.java)
            )
        }
    }
}
