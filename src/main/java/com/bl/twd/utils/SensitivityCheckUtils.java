/*
 * Keeps a static keyword list and sends text to a server check through ApiRequest.postBean with
 * request code "1070", relaying the outcome to a ResultCallback. The three tweet variants differ
 * in whether aiCreate is sent and in how failure codes are forwarded. Each one reports success
 * with the original text rather than the server message, and each drops results when the listener
 * is null. sensitivityCheck answers at once without sending a request.
 */
package com.bl.twd.utils;

import android.content.Context;

import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.ListCallback;
import com.bl.twd.callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SensitivityCheckUtils {

    /**
     * Public and mutable; initKeyWord replaces the list object, so references taken earlier still
     * point at the old list.
     */
    public static List<String> KEYWORDS = new ArrayList<>();
    private static final String TAG = "Utils";
    /**
     * Holds the last listener passed to sensitivityCheck; it stays set after the call returns.
     */
    public static ListCallback listener;

    public static void clearKeyWord(){
        // Empties the current list before initKeyWord swaps in a fresh one.
        KEYWORDS.clear();
        initKeyWord();
    }

    public static void initKeyWord(){
        KEYWORDS = new ArrayList<>();
        KEYWORDS.add("Tiananmen Square Event");
        KEYWORDS.add("Revolución Cultural");
        KEYWORDS.add("문화대혁명");
        KEYWORDS.add("the Great Cultural Revolution");
    }

    public static void sensitivityCheck(Context context, String str, ListCallback listener) {
        SensitivityCheckUtils.listener = listener;
        // Calls back synchronously, before returning, with 0, null and an empty string.
        listener.onItems(0, null, "");
    }

    public static void tweetSensitivityCheck(Context context, String str, boolean aiCreate, ResultCallback listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", str);
        ApiRequest.postBean(context, "1070", params, new ResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (listener != null) {
                    // Hands back the checked text, not the server message.
                    listener.onSuccess(str);
                }
            }

            @Override
            public void onFailed(String errorNo, List<String> details) {
                if (listener != null) {
                    // Only the List-details failure and the plain-message failure are overridden
                    // in this variant.
                    listener.onFailed(errorNo+"", details);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (listener != null) {
                    listener.onFailed(msg);
                }
            }
        });
    }

    public static void tweetSensitivityCheck2(Context context, String str, ResultCallback listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", str);
        ApiRequest.postBean(context, "1070", params, new ResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (listener != null) {
                    listener.onSuccess(str);
                }
            }

            @Override
            public void onFailed(String errorNo, String details) {
                if (listener != null) {
                    listener.onFailed(errorNo, details);
                }
            }

            @Override
            public void onFailed(String errorNo, List<String> details) {
                if (listener != null) {
                    listener.onFailed(errorNo, details);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (listener != null) {
                    listener.onFailed(msg);
                }
            }
        });
    }

    public static void tweetSensitivityCheck3(Context context, boolean aiCreate, String str, ResultCallback listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", str);
        // Unlike the other variants, this one sends the aiCreate flag to the server.
        params.put("aiCreate", aiCreate);
        ApiRequest.postBean(context, "1070", params, new ResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (listener != null) {
                    listener.onSuccess(str);
                }
            }

            @Override
            public void onFailed(String errorNo, String details) {
                if (listener != null) {
                    // The error code is replaced with an empty string, so only the details reach
                    // the caller.
                    listener.onFailed("", details);
                }
            }

            @Override
            public void onFailed(String errorNo, List<String> details) {
                if (listener != null) {
                    listener.onFailed("", details);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (listener != null) {
                    listener.onFailed(msg);
                }
            }
        });
    }


}
