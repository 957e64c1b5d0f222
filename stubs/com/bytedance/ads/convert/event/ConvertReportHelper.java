// Stand-in for the ByteDance/Ocean-engine AppConvert SDK (com.bytedance.ads:AppConvert, not served by any registry).
package com.bytedance.ads.convert.event;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConvertReportHelper {
    private ConvertReportHelper() {
    }

    public static void onEventRegister(String method, boolean success) {
        JSONObject params = new JSONObject();
        put(params, "method", method);
        put(params, "is_success", success);
        send("register", params);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean success, int currencyAmount) {
        JSONObject params = new JSONObject();
        put(params, "content_type", contentType);
        put(params, "content_name", contentName);
        put(params, "content_id", contentId);
        put(params, "content_number", contentNumber);
        put(params, "payment_channel", paymentChannel);
        put(params, "currency", currency);
        put(params, "is_success", success);
        put(params, "currency_amount", currencyAmount);
        send("purchase", params);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    private static void send(String name, JSONObject params) {
        ConvertEvent event = new ConvertEvent(name);
        event.params = params;
        event.report("Convert:EventReporter");
    }
}
