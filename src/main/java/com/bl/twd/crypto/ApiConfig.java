package com.bl.twd.crypto;

import android.os.Build;
import android.text.TextUtils;

import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.UserSession;
import com.bl.twd.user.UserInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import u3007O88u3007u3007u3007.O88;

/**
 * 网络配置：服务地址、OkHttp 客户端、公共 base 参数及接口命令名
 */
public class ApiConfig {

    /**
     * 服务根地址，唯一的地址配置（res/values/config.xml 的 server_base_url），也是 RxHttp 的默认域名
     */
    public static final String baseUrl = BaseApplication.getInstance().getString(R.string.server_base_url);

    /** 各业务服务地址，拦截器按它们判断请求的加解密方式 */
    public static final String biztUrl = baseUrl + "/biz";
    /**
     * ttsUrl extends tweetUrl, so every ttsUrl also starts with tweetUrl.
     */
    public static final String tweetUrl = baseUrl + "/tuiwen";
    public static final String ttsUrl = baseUrl + "/tuiwen/tts";
    public static final String toolsUrl = baseUrl + "/tools";
    /** 流式接口地址（/chat/api/、/chat/api3/ 拼在其后） */
    public static final String streamUrl = baseUrl;

    static {
        // Runs on first use of ApiConfig, after baseUrl is read. BaseApplication.getInstance()
        // must already return the application by then. All four O88 fields get the bare baseUrl,
        // without the /biz, /tuiwen or /tools paths.
        O88.defaultUrl = baseUrl;
        O88.ttsUrl = baseUrl;
        O88.tweetUrl = baseUrl;
        O88.toolsUrl = baseUrl;
    }

    /**
     * Created lazily by getSecondaryClient() and only touched there under the class lock.
     */
    private static OkHttpClient secondaryClient;

    /**
     * 默认客户端（RxHttp 全局）：请求体按 cmd 做 DES 加密，响应解密
     */
    public static OkHttpClient buildDefaultClient() {
        // Each call builds a new client with its own connection pool. Interceptors run in the
        // order added: HeaderInterceptor, then CryptoInterceptor.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new CryptoInterceptor())
                .build();
    }

    /**
     * v9 接口客户端：请求体按 url 的 c、a、t 做 AES 加密
     */
    public static synchronized OkHttpClient getSecondaryClient() {
        // Built once and then reused; synchronized keeps two threads from each creating a client.
        if (secondaryClient == null) {
            secondaryClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new EncryptInterceptorV9())
                    .build();
        }
        return secondaryClient;
    }

    /**
     * 流式（SSE）长连接客户端，请求体由调用方自行加密
     */
    public static OkHttpClient buildLongTimeoutClient() {
        // The 300 s read timeout allows long gaps between streamed events. The pool keeps up to 5
        // idle connections for 5 minutes. There are no interceptors, so the body goes out as the
        // caller built it.
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                .build();
    }

    /**
     * 老接口（ForwardPhp 转发）使用的 base 参数
     */
    public static Map<String, Object> buildRequestParams() {
        // LinkedHashMap keeps insertion order, so the keys come out in the order they are put
        // here.
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("userid", UserInfo.userId);
        base.put("sid", UserInfo.sid);
        base.put("deviceid", BaseApplication.getShortOaid());
        base.put("osid", "android");
        base.put("lg", "zh_hans");
        base.put("df", AppConstants.cachedAccount);
        base.put("version", UserSession.getInstance().appVersion);
        base.put("ua", UserSession.getInstance().deviceInfo);
        base.put("ap", "wifi");
        base.put("appid", "andmjd");
        // Built per call, so each map carries the time it was made.
        base.put("timestamp", "" + System.currentTimeMillis());
        return base;
    }

    /**
     * AI 接口（v9.2）使用的 base 参数，取不到的值填 "0"
     */
    public static Map<String, Object> buildAiRequestParams() {
        // Overlaps buildRequestParams, but osid is "and" instead of "android", and there is no ap
        // or appid.
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("df", AppConstants.cachedAccount);
        base.put("userid", UserInfo.userId);
        base.put("sid", UserInfo.sid);
        base.put("osid", "and");
        base.put("lg", "zh_hans");
        base.put("version", UserSession.getInstance().getVersion());
        // Only model, oaid, unionid and adtrackerid fall back to "0". deviceid, version, ua,
        // thirduid and installfrom go in as returned.
        base.put("model", TextUtils.isEmpty(Build.MODEL) ? "0" : Build.MODEL);
        base.put("deviceid", BaseApplication.getShortOaid());
        base.put("ua", UserSession.getInstance().getUa());
        String oaid = UserSession.getInstance().getOaid();
        base.put("oaid", TextUtils.isEmpty(oaid) ? "0" : oaid);
        String unionid = UserInfo.getInstance().authUnionid;
        base.put("unionid", TextUtils.isEmpty(unionid) ? "0" : unionid);
        base.put("adtrackerid", TextUtils.isEmpty(AppConstants.cachedChannel) ? "0" : AppConstants.cachedChannel);
        base.put("pid", "aitw");
        base.put("thirduid", BaseApplication.getGravityClientId());
        base.put("installfrom", BaseApplication.getInstallerPackage());
        return base;
    }

    /**
     * Same as buildAiRequestParams(); it returns a new map on each call.
     */
    public static Map<String, Object> getBase() {
        return buildAiRequestParams();
    }

    /**
     * Filled once by the static block below and only read afterwards.
     */
    private static final Map<String, String> TOOL_NAMES = new HashMap<>();
    private static final Map<String, String> COMIC_DRAMA_NAMES = new HashMap<>();

    static {
        // Flat pairs: each even index is a code and the next index is its name. An odd length
        // would throw ArrayIndexOutOfBoundsException. Several codes share one name; for example,
        // 1036, 1041 and 10421 all give "createVideo".
        String[] tools = {
                "10001", "sendAuthCode", "10002", "login", "10005", "unregister", "10006", "getUserRights",
                "10007", "oneKeyLogin", "10093", "getPointsRecords", "10201", "getProducts", "10202", "getCoupons",
                "10301", "getConfig", "10402", "createOrder", "10403", "getBills", "10404", "createMiOrder",
                "10407", "getSubscribeList", "10408", "cancelSubscribe", "10417", "applyInvoice", "10418", "getInvoice",
                "10501", "feedback", "10502", "getServiceQrCode",
                "1018", "getMusicList", "1031", "getWorkList", "1036", "createVideo", "10361", "createVideo",
                "1037", "renameWork", "1038", "deleteWork", "1041", "createVideo", "1042", "createVideo", "10421", "createVideo",
                "1070", "checkSensitivity", "1077", "getFontList", "1088", "getTemplates",
                "13002", "getSubtitles", "13005", "getWorkImage", "13007", "getBackdrops", "13008", "synthVideo",
                "13010", "synthVideo", "13011", "synthVideo", "13014", "getTaskStatus", "13018", "synthVideo",
                "13040", "queryTask", "13041", "synthVideo", "13052", "queryTask", "13055", "queryTask",
                "13058", "getTaskResult", "13065", "synthVideo", "13067", "getStyleList",
                "13070", "getComicTask", "13071", "getComicTask", "13072", "getComicTask",
                "13202", "modifyAsset", "13203", "generateAssetImage", "13204", "bindAssetImage", "13205", "addAsset",
                "13206", "deleteAsset", "13209", "getScriptAssets", "13212", "getScriptList", "13213", "generateStoryboardVideo",
                "13219", "getStoryboards", "13221", "estimateCost", "13222", "generateRefImage", "13224", "onlyDraw",
                "13225", "getStoryboardHistory", "13226", "existsMission", "13229", "deleteFolder", "13232", "getAssetList",
                "17113", "documentTool", "17124", "removeWatermark", "17601", "getOssCredential"};
        for (int i = 0; i < tools.length; i += 2) {
            TOOL_NAMES.put(tools[i], tools[i + 1]);
        }
        // Same pair layout. Some codes also appear in the tool table with a different name: "1041"
        // is "getChargeList" here but "createVideo" there, so the right lookup matters.
        String[] comicDrama = {
                "1005", "updateUserInfo", "1018", "getMusicList", "1019", "getMusicTypes", "1031", "reportCoin",
                "1041", "getChargeList", "1042", "getCoinInfo", "1043", "consumeCoin", "1066", "getAnchors",
                "1078", "getToken", "1080", "getCouponList", "1104", "getBanInfo", "1106", "getConfig",
                "1113", "getServiceInfo", "1127", "createMiOrder", "1128", "queryMiOrder", "1140", "exchangeCoupon",
                "1164", "getAccessToken", "1175", "getAnchorDetail", "1178", "collectAnchor", "1179", "getCollectAnchors",
                "1184", "getMaterials", "1185", "logout", "1187", "getMaterialTypes", "1197", "getStyleList",
                "1302", "getComicTypes", "1303", "getComicList", "1350", "getResourceTypes", "1351", "getResourceList",
                "1352", "getCollectResources"};
        for (int i = 0; i < comicDrama.length; i += 2) {
            COMIC_DRAMA_NAMES.put(comicDrama[i], comicDrama[i + 1]);
        }
    }

    /**
     * AI 接口命令名；未登记的命令原样返回
     */
    public static String lookupToolName(String code) {
        // For example, "10002" gives "login", while an unregistered "99999" comes back as "99999".
        // A null code returns null.
        String name = TOOL_NAMES.get(code);
        return name == null ? code : name;
    }

    /**
     * 老接口（ForwardPhp）命令名；未登记的命令原样返回
     */
    public static String lookupComicDramaName(String code) {
        String name = COMIC_DRAMA_NAMES.get(code);
        return name == null ? code : name;
    }
}
