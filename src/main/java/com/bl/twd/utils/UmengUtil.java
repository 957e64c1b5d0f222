/*
 * Reports analytics events through MobclickAgent, using the application instance as context. Each
 * public helper builds a label string or a string map, usually writes a debug log, and forwards to
 * one of the three event overloads under a fixed event id. Every helper catches exceptions and
 * only logs the message, so analytics errors do not reach callers. useEventMapUserUse chooses its
 * event id from ChargeManager's VIP state.
 */
package com.bl.twd.utils;

import android.content.Context;

import com.bl.twd.BaseApplication;
import com.bl.twd.user.ChargeManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmengUtil {
    public static final String LOG = "LOG";

    public static final String USER_INTENT = "user_intent";
    public static final String USER_ENTER = "user_enter";
    public static final String EXTRACT_TIME = "extract_time";
    public static final String USER_USE = "user_use";
    public static final String VIP_USER_USE = "vip_use";
    public static final String USER_SAVE = "user_save";
    public static final String TIME_CONSUMING = "time_consuming";

    /**
     * 点击事件
     */
    public static void exportEvent(String page, String feature) {
        try {
            LogUtils.d("点击事件 页面:" + page + " ;功能名:" + feature + "false");
            // The label joins page and feature under USER_INTENT and uses a full-width colon,
            // unlike the debug line above.
            event(BaseApplication.getInstance(), USER_INTENT, "点击事件 页面：" + page + " ;功能名:" + feature);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Logs and sends exactly the same text and event id as the two-argument exportEvent.
     */
    public static void exportEventLog(String page, String feature) {
        try {
            LogUtils.d("点击事件 页面:" + page + " ;功能名:" + feature + "false");
            event(BaseApplication.getInstance(), USER_INTENT, "点击事件 页面：" + page + " ;功能名:" + feature);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    /**
     * Sends under the same USER_INTENT id as the click helpers, but with its own prefix and no
     * debug log.
     */
    public static void exportEvent(String feature) {
        try {
            event(BaseApplication.getInstance(), USER_INTENT, "成功创作 功能名:" + feature);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 进入的详细描述
     */
    public static void enterEvent(String formPage, String toPage) {
        try {
            LogUtils.d("从" + formPage + "进入" + toPage);
            event(BaseApplication.getInstance(), USER_ENTER, "从" + formPage + "进入" + toPage);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 功能名 耗时
     */
    public static void extractEvent(String content) {
        try {
            LogUtils.d(content);
            event(BaseApplication.getInstance(), EXTRACT_TIME, content);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void useEvent(String page, String content) {
        try {
            LogUtils.d(content);
            // Only content is logged and sent; the page argument does not appear in the event.
            event(BaseApplication.getInstance(), USER_USE, content);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * The map always carries the keys code, userId, message and from. VIP users are counted under
     * VIP_USER_USE and everyone else under USER_USE, so the two groups show up as separate events.
     */
    public static void useEventMapUserUse(String code, String userId, String message, String from) {
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("code", code);
            map.put("userId", userId);
            map.put("message", message);
            map.put("from", from);
            LogUtils.d("isVip: " + ChargeManager.getInstance().isVip());
            if (ChargeManager.getInstance().isVip()) {
                event(BaseApplication.getInstance(), VIP_USER_USE, map);
            } else {
                event(BaseApplication.getInstance(), USER_USE, map);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    public static void useEventMapUserUse(String userId, String message, String from) {
        // Fills in the code "200" and delegates to the four-argument version.
        useEventMapUserUse("200", userId, message, from);
    }

    public static void saveEvent(String content) {
        try {
            LogUtils.d(content);
            event(BaseApplication.getInstance(), USER_SAVE, content);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void timeEventMap(HashMap<String, String> map) {
        try {
            // Logs the map as JSON through GsonUtils, then sends it unchanged under
            // TIME_CONSUMING.
            LogUtils.d("timeEventMap:: " + GsonUtils.beanToJson(map));
            event(BaseApplication.getInstance(), TIME_CONSUMING, map);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * These overloads catch nothing, so calls made directly from outside this class receive
     * whatever MobclickAgent throws.
     */
    public static void event(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void event(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void event(Context context, String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

}
