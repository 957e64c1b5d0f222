package com.bl.twd;

/**
 * 主界面使用的全局状态
 */
public class AppGlobals {

    /** 当前渠道，"xiaomi2" 时初始化小米 SDK */
    public static String cachedAccount = "";
}
