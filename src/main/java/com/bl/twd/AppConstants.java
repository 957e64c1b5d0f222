package com.bl.twd;

/**
 * 全局常量及运行时缓存的渠道信息
 */
public class AppConstants {

    /** 打包渠道（未在清单中配置渠道时使用） */
    public static final String CHANNEL = "official";

    /** 当前渠道，由 Utils.getAppChannel() 填入 */
    public static String channel = "";

    /** 启动时缓存的渠道（df） */
    public static String cachedAccount = "";

    /** 广告归因 trackId（adtrackerid） */
    public static String cachedChannel = "";

    /** 最近一次取到的 oaid */
    public static String cachedVersion = "";

    /** 一次性标记：当前用户存在封禁记录（state 为 "1"） */
    public static boolean isReady = false;

    /**
     * DataEncryptInterceptor 按这些标记匹配请求地址（c= 之前的部分）选择加解密方式
     */
    public static String appCode = "andmjd";
    /**
     * loginTypeCode begins with loginType, so a plain prefix match on loginType would also match
     * code-login paths.
     */
    public static String loginType = "andmjd/login";
    public static String loginTypeCode = "andmjd/login/code";
    public static String productCode = "andmjd/product";
    public static String versionName = "andmjd/version";
}
