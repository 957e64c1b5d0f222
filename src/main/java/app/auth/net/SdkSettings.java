/*
 * Holds process-wide static login state: timeout, cache time, app id, token, phone number, carrier
 * type (default CU), SDK version, language and result listener. Setters overwrite single fields;
 * reset clears token, phone number, cache time and timeout but keeps app id, carrier, language and
 * listener.
 */
package app.auth.net;

import com.unicom.online.account.shield.ResultListener;
import com.unicom.online.account.shield.UniAccountHelper;

/**
 * 功    能： 状态
 */
public final class SdkSettings {

    private static long timeout = 0;
    private static long cacheTime = 0;

    private static String appId = "";

    private static String token = "";
    private static String phoneNumber = "";

    //运营商类型
    private static String carrier = "CU";
    public static String sdkVersion = "";

    public static UniAccountHelper.Language language = UniAccountHelper.Language.SIMPLECHINESE;

    public static ResultListener listener = null;

    public static void reset() {
        phoneNumber = "";
        token = "";
        cacheTime = 0;
        timeout = 0;
    }

    public static String getCarrier() {
        return carrier;
    }

    public static void setTimeout(long time) {
        timeout = time;
    }

    public static void setToken(String t) {
        token = t;
    }

    public static void setCarrier(String carrier) {
        SdkSettings.carrier = carrier;
    }

    public static void setAppId(String appId) {
        SdkSettings.appId = appId;
    }

    public static void setCacheTime(long cacheTime) {
        SdkSettings.cacheTime = cacheTime;
    }

    public static void setPhoneNumber(String pn) {
        phoneNumber = pn;
    }

    /**
     * Returns false for null, empty or whitespace-only strings and the literal text "null"; e.g. "
     * " gives false, " a" gives true.
     */
    public static Boolean isNotBlank(String key) {
        return !(null == key || key.length() == 0 || key.trim().length() == 0 || "null".equals(key) || key.equals("")) ? true : false;
    }

}
