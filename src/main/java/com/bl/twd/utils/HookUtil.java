package com.bl.twd.utils;

import android.app.Application;

/**
 * 启动阶段的系统 Hook 入口。本应用不替换任何系统服务，两个入口都不做处理
 */
public class HookUtil {

    /** attachBaseContext 时调用 */
    public static void attachContext() {
    }

    /** 同意隐私协议后调用 */
    public static void initProvider(Application application) {
    }
}
