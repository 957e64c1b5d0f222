package com.bl.twd;

import android.os.Build;

import com.bl.twd.utils.Utils;

import java.util.Locale;

/**
 * 设备信息、版本号及与服务端校准后的时间
 */
public class UserSession {

    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    private static volatile UserSession instance;

    public String deviceId = "";
    /** 机型 */
    public String deviceInfo = "";
    public String appVersion = "";
    public String language = "zh_hans";
    public String osName = "android";
    public String userAgent = "";

    /** 服务端时间与本地时间的差值（秒） */
    private long timeOffset;

    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                    instance.collectDeviceInfo();
                }
            }
        }
        return instance;
    }

    public void collectDeviceInfo() {
        BaseApplication app = BaseApplication.getInstance();
        // Without the application, deviceId and appVersion keep their previous values, which are
        // empty at first.
        if (app != null) {
            deviceId = Utils.getDeviceId(app);
            appVersion = Utils.getVersionName();
        }
        deviceInfo = Build.MODEL == null ? "" : Build.MODEL;
        osName = "android" + Build.VERSION.RELEASE;
        // Any Chinese locale maps to "zh_hans". Other locales use their full string, e.g. "en_US".
        language = Locale.getDefault().getLanguage().startsWith("zh") ? "zh_hans" : Locale.getDefault().toString();
        String agent = System.getProperty("http.agent");
        userAgent = agent == null ? "" : agent;
    }

    /**
     * 记录服务端时间（秒），之后 getAdjustedTime 按差值校准
     */
    public void setServerTime(long serverSeconds) {
        // Whole seconds. Example: server 1000 and local 990 give an offset of 10, so
        // getAdjustedTime returns local seconds plus 10.
        timeOffset = serverSeconds - System.currentTimeMillis() / 1000;
    }

    /**
     * 请求 t= 参数：校准后的当前时间（秒）
     */
    public long getAdjustedTime() {
        return System.currentTimeMillis() / 1000 + timeOffset;
    }

    public String getOaid() {
        BaseApplication app = BaseApplication.getInstance();
        return app == null ? "" : app.getOaidFromSdk();
    }

    public String getOsid() {
        return osName;
    }

    /**
     * Returns the device model (deviceInfo), not userAgent.
     */
    public String getUa() {
        return deviceInfo;
    }

    public String getVersion() {
        return appVersion;
    }
}
