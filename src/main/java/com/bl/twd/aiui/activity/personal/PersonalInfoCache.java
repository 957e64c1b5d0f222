/*
 * Saves and loads lists of PersonalInfo under string keys through Hawk, using a lazily created
 * singleton that holds the application context for Hawk's setup. saveInfo and loadInfo both call
 * initHawk first, so callers need no separate setup step. initHawk runs the builder chain only
 * when Hawk.〇o0008() returns false. The public strings are key names.
 */
package com.bl.twd.aiui.activity.personal;

import android.content.Context;

import com.bl.twd.BaseApplication;
import com.bl.twd.network.bean.PersonalInfo;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoCache {

    private static Context appContext;

    private static PersonalInfoCache instance;

    public PersonalInfoCache() {
        // Every construction overwrites this static field, so all instances share one context.
        appContext = BaseApplication.getInstance();
    }

    public static PersonalInfoCache getInstance() {
        // The second check inside the lock stops two threads that both saw null from each building
        // an instance.
        if (null == instance) {
            synchronized (PersonalInfoCache.class) {
                if (null == instance) {
                    instance = new PersonalInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * androidIdLabelKey and androidIdKey hold the same string, as do oaidKey and oaidIdKey, and
     * snKey and serialNumberKey. Either name in a pair therefore reads and writes one entry.
     */
    public static String androidIdLabelKey = "AndroidID";
    public static String androidIdKey = "AndroidID";
    public static String operatorKey = "运营商";

    public static String modelKey = "model";
    public static String screenDisplayKey = "screen_display";
    public static String resolutionKey = "分辨率";
    public static String phoneLoginKey = "手机号登录";

    public static String ipInfoKey = "ip_info";
    public static String loginIpInfoKey = "登录IP信息";
    public static String hardwareModelKey = "硬件型号(Model)";

    public static String oaidKey = "OAID";
    public static String snKey = "SN";
    public static String osVersionKey = "操作系统版本";

    public static String packageInfoKey = "package_info";
    public static String appInstallInfoKey = "App安装信息";
    public static String wifiStatusKey = "wifi_status";

    public static String clipboardKey = "clipboard";
    public static String clipboardNameKey = "剪切板";
    public static String systemVersionKey = "system_version";

    public static String systemLogKey = "系统日志";
    public static String systemLogNameKey = "system_log";
    public static String oaidIdKey = "OAID";
    public static String serialNumberKey = "SN";

    public static String thirdPartyLoginKey = "三方登录";
    public static String userInfoPhoneKey = "userinfo_phone";
    public static String userInfoThirdKey = "userinfo_third";

    //存储方法
    public void saveInfo(String key, List<PersonalInfo> items){
        initHawk();
        // Hawk.put replaces any list stored earlier under this key instead of adding to it.
        Hawk.put(key, items);
    }

    // Initializes Hawk storage once, if it has not been built yet
    public void initHawk(){
        if (!Hawk.〇o0008()) {
            Hawk.init(appContext)
                    .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    .setStorage(HawkBuilder.o0oO0o0(appContext))
                    .setLogLevel(LogLevel.NONE)
                    .o8〇0〇();
        }
    }

    //加载个人信息数据
    public List<PersonalInfo> loadInfo(String key){
        initHawk();
        // When this check is false, the fallback is a new empty ArrayList rather than null, so
        // HistoryActivity can pass the result straight to its adapter.
        if (Hawk.O〇Oo〇0O00(key)) {
            return Hawk.get(key);
        }
        return new ArrayList<>();
    }
}
