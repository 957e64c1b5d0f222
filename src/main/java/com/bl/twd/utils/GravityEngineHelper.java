package com.bl.twd.utils;

import android.content.Context;

import org.json.JSONObject;

/**
 * 引力引擎（GravityEngine）归因上报的封装。本构建不接入引力引擎 SDK，事件只写日志
 */
public class GravityEngineHelper {

    private static final String TAG = "GravityEngineHelper";
    private static volatile GravityEngineHelper instance;
    private static String clientId = "";

    public static GravityEngineHelper getInstance() {
        if (instance == null) {
            synchronized (GravityEngineHelper.class) {
                if (instance == null) {
                    instance = new GravityEngineHelper();
                }
            }
        }
        return instance;
    }

    public static void initGravityEngineSDK(Context context, boolean debug) {
        if (StringUtil.isEmpty(clientId)) {
            clientId = Utils.getAndroidId();
        }
        LogUtils.d(TAG, "init clientId=" + clientId);
    }

    /** 以 Android ID 作为用户标识 */
    public static void initDeviceIdId(String androidId) {
        clientId = androidId == null ? "" : androidId;
    }

    public String getCurrentClientId() {
        return clientId;
    }

    public void trackPayEvent(int amountInCent, String currency, String orderId, String productId, String payMethod) {
        LogUtils.d(TAG, "pay " + amountInCent + currency + " order=" + orderId + " product=" + productId + " " + payMethod);
    }

    public void trackRegisterEvent() {
        LogUtils.d(TAG, "register");
    }

    public void user_set(JSONObject properties) {
        LogUtils.d(TAG, "user_set " + properties);
    }
}
