/*
 * Sends numbered backend commands to a "/tuiwen/tts/api" or "/tools/.../api" path built from a
 * version and the adjusted time, and reports each outcome through a ResultCallback. Most entry
 * points check the network first, then optionally login, entitlement and a stored block on params
 * already flagged for illegal text, before building the request with the O88.〇0O chain and
 * subscribing on the Android main thread. Response parsing turns code and message fields into
 * onSuccess, onFailed or onCancel, opening dialogs, login or VIP screens on the way. BanManager's
 * stored params and the one-shot AppConstants.isReady flag are shared by several methods, and
 * several public methods only delegate to others.
 */
package com.bl.twd.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bl.twd.AppConstants;
import com.bl.twd.UserSession;
import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.aiui.dialog.CommonTipsDialog;
import com.bl.twd.aiui.dialog.ConfirmDialog2;
import com.bl.twd.aiui.fragment.MineFragment;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.crypto.ApiConfig;
import com.bl.twd.api.handler.ApiCodeHandler;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.manager.bean.BanInfo;
import com.bl.twd.network.bean.ChatInfo;
import com.bl.twd.network.bean.CheckRsp;
import com.bl.twd.network.bean.IllegalBean;
import com.bl.twd.network.bean.NetBean;
import com.bl.twd.network.bean.TWData;
import com.bl.twd.network.bean.TwRsp;
import com.bl.twd.user.BanManager;
import com.bl.twd.user.ChargeManager;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.hjq.toast.u3007o08u30078888;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u3007O88u3007u3007u3007.O88;
import u3007O88u3007u3007u3007.O8u3007u3007O8OO;

public class ApiRequest {

    /**
     * Static, so one value is shared by every caller; requestTtsLegacy, requestTts and
     * requestQuick each overwrite it with their params string on entry, so it holds whichever of
     * those ran last, even while that request is still in flight.
     */
    private static String lastParam = "";
    private static final int MAX_RETRY = 5;

    // ═══════════════════════════════════════════════════════════════════
    // requestTtsLegacy — 不做登录校验的 v3.0 请求，param 为字符串
    // ═══════════════════════════════════════════════════════════════════
    @SuppressLint("CheckResult")
    public static Disposable requestTtsLegacy(Context context, String command, String params, int retries, ResultCallback callback) {
        // Sends a v3.0 command with no login, entitlement or stored-params check, so it can run
        // while signed out. Returns the subscription when a network is present and null otherwise.
        // Each branch of the subscriber ends in at least one callback call.
        lastParam = params;
        if (Utils.isHasNet(context)) {
            // Example: command "1036" with adjusted time T gives
            // "/tuiwen/tts/api/c=1036&v=3.0&a=andmjd&t=T"; the double 3.0 is concatenated as the
            // text "3.0". The chain is then given "cmd" with the name ApiConfig.lookupToolName
            // returns for the command.
            O8u3007u3007O8OO obMap = O88.〇0O("/tuiwen/tts/api/c=" + command + "&v=" + 3.0 + "&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime()).〇8oOo0().o8〇0O0("cmd", ApiConfig.lookupToolName(command));
            // An empty params string sends a null param. Text beginning with "{" is parsed by Gson
            // into a HashMap so it travels as a JSON object, while anything else, e.g. "abc", is
            // sent as a plain string.
            if (StringUtil.isEmpty(params)) {
                obMap.o8〇0O0("param", null);
            } else {
                if (params.startsWith("{")) {
                    obMap.o8〇0O0("param", GsonUtils.jsonToBean(params, HashMap.class));
                } else {
                    obMap.o8〇0O0("param", params);
                }
            }
            // The subscriber opens screens and calls ban handling with the context, so results are
            // moved to the Android main thread before it runs.
            return obMap.o〇0()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("result：： " + result);
                            if ("1038".equals(command)) {
                                LogUtils.saveLogFile2("requestDeleteWork result==" + result);
                            }
                            // 1018 replies are unwrapped, so only NetBean's data string reaches
                            // onSuccess; 13007, 13005 and 13009 hand over the whole raw body
                            // without inspecting any code.
                            if ("1018".equals(command)) {
                                NetBean bean = GsonUtils.jsonToBean(result, NetBean.class);
                                String data = bean.getData();
                                callback.onSuccess(data);
                            } else if ("13007".equals(command) || "13005".equals(command) || "13009".equals(command)) {
                                callback.onSuccess(result);
                            } else {
                                int code = 0;
                                String msg = null;
                                ChatInfo data1 = null;
                                // First pass reads code, message and data with org.json and maps
                                // the data text to ChatInfo; getString throws when a key is
                                // missing, which drops into the fallback catch below.
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    code = jsonObject.getInt("code");
                                    msg = jsonObject.getString("message");
                                    String dataStr = jsonObject.getString("data");
                                    data1 = GsonUtils.jsonToBean(dataStr, ChatInfo.class);
                                    // A 405 reports msg but does not return, so execution
                                    // continues into the illegal-text handling and code dispatch
                                    // below.
                                    if (405 == code) {
                                        callback.onFailed(msg);
                                    }
                                    // When one of these two exact quota messages arrives, the VIP
                                    // center opens with 1 for members and 0 for everyone else, and
                                    // msg is reported as a failure.
                                    if ("剩余图片张数不足".equals(msg) || "剩余视频时长不足".equals(msg)) {
                                        if (ChargeManager.getInstance().isVip()) {
                                            Utils.goVipCenter(context, 1);
                                        } else {
                                            Utils.goVipCenter(context, 0);
                                        }
                                        callback.onFailed(msg);
                                    }
                                } catch (Exception e) {
                                    // Fallback when the first pass threw: code and message are
                                    // read again, and only when data is text starting with "{" is
                                    // the whole body mapped to ChatInfo to take its code, message
                                    // and nested data. A missing key here throws to the outer
                                    // catch, which ends in onFailed("").
                                    JSONObject jsonObject = null;
                                    jsonObject = new JSONObject(result);
                                    code = jsonObject.getInt("code");
                                    msg = jsonObject.getString("message");
                                    String dataStr = jsonObject.getString("data");
                                    if (dataStr.startsWith("{")) {
                                        ChatInfo bean = GsonUtils.jsonToBean(result, ChatInfo.class);
                                        code = bean.code;
                                        msg = bean.message;
                                        data1 = bean.data;
                                    }
                                }
                                List<String> illegalTexts = null;
                                // An illegal-text rejection shows up in one of two ways: msg
                                // itself is JSON holding an illegalTexts list and is parsed as
                                // IllegalBean, or the ChatInfo data carries a non-empty list.
                                // Either way the list goes out with code "200", and the stored
                                // value is what the pre-checks in requestTts, requestWithParams
                                // and requestVideoGen compare against before sending.
                                if (msg != null && msg.contains("illegalTexts")) {
                                    BanManager.getInstance().setCurrentUserId(params); // 保存违规文案，防止重复请求
                                    IllegalBean illegalBean = GsonUtils.jsonToBean(msg, IllegalBean.class);
                                    illegalTexts = illegalBean.getIllegalTexts();
                                    callback.onFailed("200", illegalTexts);
                                } else {
                                    if (data1 != null && data1.getIllegalTexts() != null && !data1.getIllegalTexts().isEmpty()) {
                                        BanManager.getInstance().setCurrentUserId(params); // 保存违规文案，防止重复请求
                                        illegalTexts = data1.getIllegalTexts();
                                        callback.onFailed("200", illegalTexts);
                                    } else {
                                        BanManager.getInstance().setCurrentUserId(""); // 清除已保存的违规文案
                                    }
                                }
                                // A 406 bans the current user through BanManager; the cast means
                                // context must be an Activity on this path.
                                if (code == 406) {
                                    callback.onFailed("");
                                    BanManager.getInstance().banUser((Activity) context, UserInfo.getInstance().userId);
                                } else if ("用户id不存在".equals(msg)) { // 未登录
                                    // goLogin is handed the plain Context here, without the
                                    // Activity cast used in requestTts.
                                    Utils.goLogin(context);
                                    callback.onFailed("您尚未登录，请先登录!");
                                } else {
                                    // AppConstants.isReady acts as a one-shot flag: the first
                                    // response to reach this point after it is set clears it, and
                                    // if BanManager still holds ban info for the current user,
                                    // that ban is removed and a "refresh" event carrying
                                    // WorkDraft("userinfo") is posted on RxBus. Later responses
                                    // skip this until the flag is set again.
                                    if (AppConstants.isReady) {
                                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
                                        AppConstants.isReady = false;
                                        if (banInfo != null) {
                                            BanManager.getInstance().removeBan(UserInfo.getInstance().userId);
                                            RxBus.get().post("refresh", new WorkDraft("userinfo"));
                                        }
                                    }
                                    // Final mapping: 200 passes the raw body to onSuccess, a 400
                                    // whose message is exactly the generation-failed text is
                                    // replaced with the sensitive-content prompt, and any other
                                    // code reports msg unchanged, e.g. code 400 with message "x"
                                    // gives onFailed("x").
                                    if (code == 200) {
                                        callback.onSuccess(result);
                                    } else if (code == 400) {
                                        if (msg.equals("生成失败")) {
                                            callback.onFailed("存在敏感，请重新生成!");
                                        } else {
                                            callback.onFailed(msg);
                                        }
                                    } else {
                                        callback.onFailed(msg);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse, cast or callback failure above ends here as onFailed("")
                            // with the stack trace printed, the same empty text the deliberate
                            // failures use.
                            callback.onFailed("");
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        // Transport errors reach this consumer; both onFailed overloads run, first
                        // with code "999" and the message, then with the message alone.
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            // Offline, nothing is subscribed: both overloads report with code "500", and the
            // method falls through to return null.
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return null;
    }

    // ═══════════════════════════════════════════════════════════════════
    // handleError / requestWithParams — v9.2 请求，param 为 Map
    // ═══════════════════════════════════════════════════════════════════
    private static void handleError(Context context, String code, String msg, boolean handle, ResultCallback callback) {
        // Routes a non-zero inner code. With handle true, ApiCodeHandler.handleFatalCode decides
        // the outcome and may call onCancel through the lambda; a true result sends code and
        // message through both onFailed overloads, a false one sends only onFailed(""). With
        // handle false the handler is not consulted, e.g. code "5" and msg "x" give onFailed("5",
        // "x") alone.
        if (handle) {
            boolean b = ApiCodeHandler.getInstance().handleFatalCode(context, code, msg, () -> {
                callback.onCancel();
            });
            if (b) {
                callback.onFailed(code, msg);
                callback.onFailed(msg);
            } else {
                callback.onFailed("");
            }
        } else {
            callback.onFailed(code, msg);
        }
    }

    /**
     * Sends a v9.2 command whose param is a Map, after enriching video-generation maps from
     * CommonSetting and passing network, login, entitlement and stored-params checks. Returns the
     * subscription, or null when a check stops the request. The map is changed in place, so the
     * caller's map keeps the added keys afterwards. handle is passed to handleError to choose
     * whether ApiCodeHandler sees non-zero inner codes.
     */
    @SuppressLint("CheckResult")
    public static Disposable requestWithParams(Context context, String command, Map<String, Object> extMap, boolean handle, ResultCallback callback) {
        // Only these seven commands get their map enriched; any other command sends extMap exactly
        // as given.
        if (TextUtils.equals("13011", command)
                || TextUtils.equals("13010", command)
                || TextUtils.equals("13018", command)
                || TextUtils.equals("13008", command)
                || TextUtils.equals("13041", command)
                || TextUtils.equals("13065", command)
                || TextUtils.equals("13208", command)
        ) {
            // For 13011 and 13008, a ratio of 1 or 3 adds the video background id and URL from
            // CommonSetting, while 2 adds nothing. The stored value must be an Integer, since the
            // (int) cast unboxes it; any other type throws ClassCastException out to the caller
            // before any network check.
            if ((TextUtils.equals("13011", command) || TextUtils.equals("13008", command))
                    && extMap != null && extMap.containsKey("ratio")) {
                int ratio = (int) extMap.get("ratio");
                if (ratio == 1 || ratio == 3) {
                    extMap.put("bgUniqueId", CommonSetting.instance().getVideoBgUniqueNo());
                    extMap.put("appendBgUrl", CommonSetting.instance().getVideoBgUrl());
                }
            }
            // The enrichment below only runs for a non-null map; a null extMap skips it and is
            // later sent as a null param.
            if (extMap == null) ;
            else {
                // Both spellings of the key are accepted; when both are present, "fontparam" wins
                // because it is read second.
                Map fontParam = null;
                if (extMap.containsKey("fontParam")) {
                    fontParam = (Map) extMap.get("fontParam");
                }
                if (extMap.containsKey("fontparam")) {
                    fontParam = (Map) extMap.get("fontparam");
                }
                if (fontParam != null) {
                    // outlineColor and an outlineRatio of 0.2 are added only when the two colors
                    // differ. The nested map is changed in place, so putting it back under the key
                    // that already holds it stores the same reference.
                    if (!TextUtils.equals(CommonSetting.instance().getStrokeColor(), CommonSetting.instance().getSrtColor())) { // 字幕颜色和描边颜色不相同
                        fontParam.put("outlineColor", CommonSetting.instance().getStrokeColor());
                        fontParam.put("outlineRatio", 0.2f);
                        if (extMap.containsKey("fontParam")) {
                            extMap.put("fontParam", fontParam);
                        }
                        if (extMap.containsKey("fontparam")) {
                            extMap.put("fontparam", fontParam);
                        }
                    }
                }
                // Same lookup for the synthesis map, with "synthrequest" winning over
                // "synthRequest" when both exist.
                Map synthRequestMap = null;
                if (extMap.containsKey("synthRequest")) {
                    synthRequestMap = (Map) extMap.get("synthRequest");
                }
                if (extMap.containsKey("synthrequest")) {
                    synthRequestMap = (Map) extMap.get("synthrequest");
                }
                if (synthRequestMap != null) {
                    // With emotion on, isEmotion "1" is sent with the configured degree and style;
                    // with it off all three become "0", overwriting whatever the caller put there.
                    if (CommonSetting.instance().getIsVoiceEmotion()) {
                        synthRequestMap.put("isEmotion", "1");
                        synthRequestMap.put("degree", CommonSetting.instance().getVoiceDegree());
                        synthRequestMap.put("style", CommonSetting.instance().getVoiceEmotion());
                    } else {
                        synthRequestMap.put("isEmotion", "0");
                        synthRequestMap.put("degree", "0");
                        synthRequestMap.put("style", "0");
                    }
                    if (extMap.containsKey("synthRequest")) {
                        extMap.put("synthRequest", synthRequestMap);
                    }
                    if (extMap.containsKey("synthrequest")) {
                        extMap.put("synthrequest", synthRequestMap);
                    }
                }
            }
        }
        // The network check comes after the enrichment, so even an offline call leaves the added
        // keys in extMap.
        if (!Utils.isHasNet(context)) {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
            return null;
        }
        // Only 1018, 1077 and 13067 skip the login check; a signed-out user gets onFailed("") and
        // is sent to login, which needs context to be an Activity.
        if (!("1018".equals(command) || "1077".equals(command) || "13067".equals(command))
        ) {
            if (!UserInfo.getInstance().isLoggedIn()) { //未登录
                callback.onFailed("");
                Utils.goLogin((Activity) context);
                return null;
            } else if (
                    ("1036".equals(command) || "10361".equals(command)
                            || "1041".equals(command) || "1042".equals(command)
                            || "10421".equals(command)) && !ChargeManager.getInstance().isVip() && MineFragment.remainingVideoTime < 1) {
                // Five commands need entitlement: a non-VIP whose MineFragment.remainingVideoTime
                // is below 1 is sent to the VIP center with 0 and refused. E.g. remainingVideoTime
                // 0 blocks 1041, while 1 lets it through.
                Utils.goVipCenter(context, 0);
                callback.onFailed("请先开通创作权益");
                return null;
            }
        }
        // 这段参数已被判定含违规文案时不再请求，直接提示
        if (BanManager.getInstance().hasUserId() && extMap != null
                && TextUtils.equals(GsonUtils.beanToJson(extMap), BanManager.getInstance().getCurrentUserId())) {
            // Reached when hasUserId() is true and the enriched map, serialized by GsonUtils,
            // equals the stored value. requestVideoGen stores exactly that JSON form when a reply
            // flags its params, so the same map is refused here with a prompt and onFailed(""); a
            // null extMap never matches.
            u3007o08u30078888.O8("请调整文案后重试");
            callback.onFailed("");
            return null;
        }

        String timeParam = UserSession.getInstance().getAdjustedTime() + "";
        String url = "/tuiwen/tts/api/c=" + command;
        // Four commands take "?v=" and the rest "&v=", e.g.
        // "/tuiwen/tts/api/c=13040?v=9.2&a=andmjd&t=T" versus
        // "/tuiwen/tts/api/c=1036&v=9.2&a=andmjd&t=T".
        if ("13040".equals(command) || "13041".equals(command) || "13052".equals(command) || "13055".equals(command)) {
            url += "?v=";
        } else {
            url += "&v=";
        }
        // Unlike the v3.0 chain, this one is given false through O0, the client from
        // ApiConfig.getSecondaryClient and a "base" entry from ApiConfig.buildAiRequestParams
        // before "cmd".
        O8u3007u3007O8OO obMap = O88.〇0O(url + 9.2 + "&a=andmjd&t=" + timeParam).O0(false)
                .〇88O8〇o0o(ApiConfig.getSecondaryClient())
                .o8〇0O0("base", ApiConfig.buildAiRequestParams())
                .〇〇O88〇o〇8().o8〇0O0("cmd", ApiConfig.lookupToolName(command));
        // extMap goes out as it now stands, including null.
        obMap.o8〇0O0("param", extMap);
        return obMap
                .o〇0()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        // 1018 unwraps NetBean data and 1017 and 13067 return the raw body;
                        // neither path reaches the stored-params clearing further down.
                        if ("1018".equals(command)) {
                            NetBean bean = GsonUtils.jsonToBean(result, NetBean.class);
                            callback.onSuccess(bean.getData());
                        } else if ("1017".equals(command) || "13067".equals(command)) {
                            callback.onSuccess(result);
                        } else {
                            try {
                                // Checks run in layers: empty body, then a CheckRsp whose code
                                // must be the string "0", then per-command raw pass-through, then
                                // the shape of data, and finally the inner TWData code.
                                if (TextUtils.isEmpty(result)) {
                                    callback.onFailed("获取数据失败");
                                    return;
                                }
                                LogUtils.saveLogFile2("V9.0接口----\n" + result);
                                CheckRsp checkRsp = GsonUtils.jsonToBean(result, CheckRsp.class);
                                if (checkRsp == null) {
                                    callback.onFailed("获取数据失败");
                                    return;
                                }
                                if (!"0".equals(checkRsp.getCode())) {// 第一层确认是否请求成功
                                    // Any outer code other than "0" fails with the server message
                                    // and never reaches ApiCodeHandler, whatever handle says; e.g.
                                    // a message "视频不能超过500M" is reported as "视频不能超过500MB".
                                    String s;
                                    // 以 "M" 结尾的大小限制提示补全为 "MB"
                                    if (StringUtil.isNotEmpty(checkRsp.getMsg())
                                            && checkRsp.getMsg().contains("视频不能超过")
                                            && checkRsp.getMsg().endsWith("M")) {
                                        s = checkRsp.getMsg() + "B";
                                    } else {
                                        s = checkRsp.getMsg();
                                    }
                                    callback.onFailed(s);
                                    return;
                                } else {
                                    if (command.equals("13072") || command.equals("13071") || command.equals("13070") || command.equals("13052") || command.equals("13055")
                                    ) { // 这些接口直接返回原始结果
                                        callback.onSuccess(result);
                                        return;
                                    } else {
                                        // The shape of data decides: a JSONArray or a non-empty
                                        // string counts as a finished answer and the raw body goes
                                        // to onSuccess. A JSONObject, an empty string, a missing
                                        // key or a JSON parse error falls through to the TwRsp
                                        // check.
                                        Object data = null;
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            data = jsonObject.opt("data");
                                            if (data instanceof JSONArray) {
                                                callback.onSuccess(result);
                                                return;
                                            } else {
                                                if (data instanceof JSONObject) {
                                                    JSONObject jsonData = (JSONObject) data;
                                                } else if (data instanceof String) {
                                                    if (!TextUtils.isEmpty((String) data)) {
                                                        callback.onSuccess(result);
                                                        return;
                                                    } else {
                                                        LogUtils.d("TAG", "tweetRequestCVAT_V2: 是字符串");
                                                    }
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // When TwRsp or its data is null the failure text is the
                                        // TwRsp message, or the fixed fetch-failed text when TwRsp
                                        // itself is null.
                                        TwRsp check = GsonUtils.jsonToBean(result, TwRsp.class);
                                        TWData twData = check != null ? check.getData() : null;
                                        if (twData == null) {
                                            callback.onFailed(check != null ? check.getMsg() : "获取数据失败");
                                            return;
                                        } else {
                                            LogUtils.d("TAG", "tweetRequestCVAT_V2: " + twData.getRealId());
                                            String code1 = twData.getCode();
                                            String msg1 = twData.getMsg();
                                            // An empty inner code or "0" means success; any other
                                            // value, e.g. "200406", goes to handleError together
                                            // with the handle flag.
                                            if (!TextUtils.isEmpty(code1) && !TextUtils.equals(code1, "0")) {
                                                handleError(context, code1, msg1, handle, callback);
                                                return;
                                            } else {
                                                callback.onSuccess(result);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                callback.onFailed(e.getMessage());
                            }
                            // Reached only after the success at the end of the TwRsp path or after
                            // the try block threw, because every other branch returns first. For a
                            // signed-in user it also performs the same one-shot isReady ban
                            // cleanup as the v3.0 methods.
                            BanManager.getInstance().setCurrentUserId(""); // 清除已保存的违规文案
                            if (UserInfo.getInstance().isLoggedIn() && AppConstants.isReady) {
                                BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
                                AppConstants.isReady = false;
                                if (banInfo != null) {
                                    BanManager.getInstance().removeBan(UserInfo.getInstance().userId);
                                    RxBus.get().post("refresh", new WorkDraft("userinfo"));
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Exceptions from the 1018 unwrap, the raw pass-throughs or a callback
                        // itself end here as onFailed("").
                        callback.onFailed("");
                        ex.printStackTrace();
                    }
                }, throwable -> {
                    // Transport errors fire both onFailed overloads, "999" first.
                    callback.onFailed("999", "数据获取失败");
                    callback.onFailed("数据获取失败");
                });
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestTtsBean — 泛化，自动 bean→JSON→requestTtsLegacy
    // ═══════════════════════════════════════════════════════════════════
    public static Disposable requestTtsBean(Context context, String tool, Object request, ResultCallback callback) {
        // Serializes the bean to JSON and sends it through requestTtsLegacy with retries 0, so no
        // login or stored-params check applies. Gson writes an object as text starting with "{",
        // so the legacy method parses it back into a HashMap before sending.
        String json = GsonUtils.beanToJson(request);
        return requestTtsLegacy(context, tool, json, 0, callback);
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestTtsBeanChecked — bean→JSON→requestTts
    // ═══════════════════════════════════════════════════════════════════
    public static Disposable requestTtsBeanChecked(Context context, String tool, Object request, ResultCallback callback) {
        // Same conversion, but through requestTts, which adds login, entitlement and stored-params
        // checks; the stored-params comparison uses this JSON string, so a flagged bean is
        // recognized only if it serializes identically.
        String json = GsonUtils.beanToJson(request);
        return requestTts(context, tool, json, 0, callback);
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestWithMap — Map 便利重载
    // ═══════════════════════════════════════════════════════════════════
    public static Disposable requestWithMap(Context context, String tool, Map<String, Object> params, ResultCallback callback) {
        // Always passes handle true, so non-zero inner codes go through
        // ApiCodeHandler.handleFatalCode.
        return requestWithParams(context, tool, params, true, callback);
    }

    // ═══════════════════════════════════════════════════════════════════
    // postBean — Map 参数的 v3.0 请求（code 200 为成功，回调原始响应）
    // ═══════════════════════════════════════════════════════════════════
    public static void postBean(Context context, String command, Map<String, Object> params, ResultCallback callback) {
        // Goes into the v3.0 video-generation flow with its quota dialogs; nothing is returned, so
        // the caller has no subscription to dispose.
        requestVideoGen(context, command, params, callback);
    }

    // ═══════════════════════════════════════════════════════════════════
    // request — 经 BASE_TRANS 转发的请求，param 为 JSON 字符串
    // ═══════════════════════════════════════════════════════════════════
    public static void request(Context context, String command, String params, ResultCallback callback) {
        // Goes through requestBaseTrans, so params must be JSON text that Gson can read into a
        // HashMap.
        requestBaseTrans(context, command, params, callback);
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestForString — 文档工具请求，回调原始响应字符串
    // ═══════════════════════════════════════════════════════════════════
    public static void requestForString(Context context, String command, Map<String, Object> params, ResultCallback callback) {
        // Goes to requestDocumentTool, whose onSuccess carries the whole raw response body.
        requestDocumentTool(context, command, params, callback);
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestTts — 带登录与权益校验的 v3.0 请求
    // ═══════════════════════════════════════════════════════════════════
    @SuppressLint("CheckResult")
    public static Disposable requestTts(Context context, String command, String params, int retries, ResultCallback callback) {
        // Like requestTtsLegacy but with gating: login and entitlement checks unless the command
        // is one of nine exempt ones, plus a refusal when params equal the stored flagged string.
        // Returns the subscription, or null when a check or the missing network stops it. Response
        // handling adds a short path for 1070 and shows dialogs for quota and balance messages
        // instead of opening the VIP center directly.
        lastParam = params;
        if (Utils.isHasNet(context)) {
            // Nine commands bypass login and entitlement: 1018, 1077, 1086, 1088, 1069, 1197,
            // 1093, 1081 and 1076.
            if (!"1018".equals(command) && !"1077".equals(command) && !"1086".equals(command)
                    && !"1088".equals(command) && !"1069".equals(command) && !"1197".equals(command)
                    && !"1093".equals(command) && !"1081".equals(command) && !"1076".equals(command)) {
                if (!UserInfo.getInstance().isLoggedIn()) { //未登录
                    callback.onFailed("");
                    Utils.goLogin((Activity) context);
                    return null;
                } else if (
                        ("1036".equals(command) || "10361".equals(command)
                                || "1041".equals(command) || "1042".equals(command)
                                || "10421".equals(command)) && !ChargeManager.getInstance().isVip() && MineFragment.remainingVideoTime < 1) {
                    Utils.goVipCenter(context, 0);
                    callback.onFailed("请先开通创作权益");
                    return null;
                }
            }
            // 这段参数已被判定含违规文案时不再请求，直接提示
            if (BanManager.getInstance().hasUserId()
                    && params.equals(BanManager.getInstance().getCurrentUserId())) {
                // The comparison is on the raw params string, so a string flagged by
                // requestTtsLegacy or requestQuick also blocks here; params must be non-null
                // whenever hasUserId() is true, because equals is called on it.
                u3007o08u30078888.O8("请调整文案后重试");
                callback.onFailed("");
                return null;
            }
            // Same URL as the legacy method but with "t" before "a", e.g.
            // "/tuiwen/tts/api/c=1036&v=3.0&t=T&a=andmjd".
            O8u3007u3007O8OO obMap = O88.〇0O("/tuiwen/tts/api/c=" + command + "&v=" + 3.0 + "&t=" + UserSession.getInstance().getAdjustedTime() + "&a=andmjd").〇8oOo0().o8〇0O0("cmd", ApiConfig.lookupToolName(command));
            if (StringUtil.isEmpty(params)) {
                obMap.o8〇0O0("param", null);
            } else {
                if (params.startsWith("{")) {
                    obMap.o8〇0O0("param", GsonUtils.jsonToBean(params, HashMap.class));
                } else {
                    obMap.o8〇0O0("param", params);
                }
            }
            return obMap.o〇0()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("result：： " + result);
                            // 1062 writes both the request params and the response to the log
                            // file; 1038 writes only the response.
                            if ("1062".equals(command)) {
                                LogUtils.saveLogFile2("去字幕 请求参数 request==" + params);
                                LogUtils.saveLogFile2("去字幕 返回参数 result==" + result);
                            }
                            if ("1038".equals(command)) {
                                LogUtils.saveLogFile2("requestDeleteWork result==" + result);
                            }
                            if ("1018".equals(command)) {
                                NetBean bean = GsonUtils.jsonToBean(result, NetBean.class);
                                String data = bean.getData();
                                callback.onSuccess(data);
                            } else if ("1017".equals(command) | "13005".equals(command)) {
                                callback.onSuccess(result);
                            } else {
                                int code = 0;
                                String msg = null;
                                ChatInfo data1 = null;
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    code = jsonObject.getInt("code");
                                    // For 1070 a 200 code is final and the raw body goes to
                                    // onSuccess before message or data are read, so a reply
                                    // lacking those keys still succeeds.
                                    if ("1070".equals(command) && code == 200) {
                                        callback.onSuccess(result);
                                        return;
                                    }
                                    msg = jsonObject.getString("message");
                                    Object data = jsonObject.opt("data");
                                    // A 400 whose data is a plain string stops here with msg.
                                    // JSONObject.opt returns null for a missing key, so that case
                                    // continues to the getString below, which throws into the
                                    // fallback.
                                    if (code == 400 && data instanceof String) {
                                        callback.onFailed(msg);
                                        return;
                                    } else {
                                        data1 = GsonUtils.jsonToBean(jsonObject.getString("data"), ChatInfo.class);
                                        if (405 == code) {
                                            callback.onFailed(msg);
                                        }
                                        // Matches the two exact quota messages or any message
                                        // containing the balance phrase. The dialog opens the VIP
                                        // center, level 1 for members and 0 for others, only when
                                        // its right button is pressed; the left button does
                                        // nothing. onFailed("") is sent at once, without waiting
                                        // for the choice.
                                        if (!TextUtils.isEmpty(msg) && ("剩余图片张数不足".equals(msg) || "剩余视频时长不足".equals(msg) || msg.contains("余额不足"))) {
                                            if (ChargeManager.getInstance().isVip()) {
                                                CommonDialogs.createMessageDialog(context, "提示", msg, "购买加油包", "取消", new CommonTipsDialog.TipsClickListener() {
                                                    @Override
                                                    public void onLeftClick() {

                                                    }

                                                    @Override
                                                    public void onRightClick() {
                                                        Utils.goVipCenter(context, 1);
                                                    }
                                                });
                                            } else {
                                                CommonDialogs.createMessageDialog(context, "提示", msg, "开通权益", "取消", new CommonTipsDialog.TipsClickListener() {
                                                    @Override
                                                    public void onLeftClick() {

                                                    }

                                                    @Override
                                                    public void onRightClick() {
                                                        Utils.goVipCenter(context, 0);
                                                    }
                                                });
                                            }
                                            callback.onFailed("");
                                        }
                                    }
                                } catch (Exception e) {
                                    // Fallback like the legacy method: code and message are
                                    // reread, and only a data text starting with "{" makes the
                                    // whole body map to ChatInfo.
                                    JSONObject jsonObject = null;
                                    jsonObject = new JSONObject(result);
                                    code = jsonObject.getInt("code");
                                    msg = jsonObject.getString("message");
                                    String dataStr = jsonObject.getString("data");
                                    if (dataStr.startsWith("{")) {
                                        ChatInfo bean = GsonUtils.jsonToBean(result, ChatInfo.class);
                                        code = bean.code;
                                        msg = bean.message;
                                        data1 = bean.data;
                                    }
                                }
                                List<String> illegalTexts = null;
                                if (msg != null && msg.contains("illegalTexts")) {
                                    // Stores the raw params string, the form the pre-check in this
                                    // method compares with.
                                    BanManager.getInstance().setCurrentUserId(params); // 保存违规文案，防止重复请求
                                    IllegalBean illegalBean = GsonUtils.jsonToBean(msg, IllegalBean.class);
                                    illegalTexts = illegalBean.getIllegalTexts();
                                    callback.onFailed("200", illegalTexts);
                                } else {
                                    if (data1 != null && data1.getIllegalTexts() != null && !data1.getIllegalTexts().isEmpty()) {
                                        BanManager.getInstance().setCurrentUserId(params); // 保存违规文案，防止重复请求
                                        illegalTexts = data1.getIllegalTexts();
                                        callback.onFailed("200", illegalTexts);
                                    } else {
                                        BanManager.getInstance().setCurrentUserId(""); // 清除已保存的违规文案
                                    }
                                }
                                // A 406 bans the current user; context must be an Activity for the
                                // cast.
                                if (code == 406) {
                                    callback.onFailed("");
                                    BanManager.getInstance().banUser((Activity) context, UserInfo.getInstance().userId);
                                } else if ("用户id不存在".equals(msg)) { // 未登录
                                    Utils.goLogin((Activity) context);
                                    callback.onFailed("您尚未登录，请先登录!");
                                } else {
                                    // Same one-shot isReady handling as the other v3.0 paths:
                                    // cleared on first use, with any stored ban for the current
                                    // user removed and a refresh posted.
                                    if (AppConstants.isReady) {
                                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
                                        AppConstants.isReady = false;
                                        if (banInfo != null) {
                                            BanManager.getInstance().removeBan(UserInfo.getInstance().userId);
                                            RxBus.get().post("refresh", new WorkDraft("userinfo"));
                                        }
                                    }
                                    // 200 succeeds with the raw body, the generation-failed 400
                                    // becomes the sensitive-content prompt, and other codes report
                                    // msg.
                                    if (code == 200) {
                                        callback.onSuccess(result);
                                    } else if (code == 400) {
                                        if (msg.equals("生成失败")) {
                                            callback.onFailed("存在敏感，请重新生成!");
                                        } else {
                                            callback.onFailed(msg);
                                        }
                                    } else {
                                        callback.onFailed(msg);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Anything thrown above, including inside callbacks, ends as
                            // onFailed("").
                            callback.onFailed("");
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            // Offline: both overloads report with code "500", then null is returned.
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return null;
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestDocumentTool
    // ═══════════════════════════════════════════════════════════════════

    @SuppressLint("CheckResult")
    public static void requestDocumentTool(Context context, String toolId, Map<String, Object> params, ResultCallback tweetCallback) {
        // Sends a v9.2 tool command under "/tools/document/api" with a param map and no login or
        // stored-params check. Both the outer and the inner error codes go through ApiCodeHandler,
        // and onCancel is forwarded whenever the handler cancels.
        if (Utils.isHasNet(context)) {
            // Example: tool X gives "/tools/document/api/c=X&v=9.2&a=andmjd&t=T".
            String url = "/tools/document/api/c=" + toolId + "&v=" + 9.2 + "&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime();
            // Same chain as requestWithParams except that Oo〇o080O() replaces 〇〇O88〇o〇8() before
            // "cmd".
            O8u3007u3007O8OO obMap = O88.〇0O(url).O0(false)
                    .〇88O8〇o0o(ApiConfig.getSecondaryClient())
                    .o8〇0O0("base", ApiConfig.buildAiRequestParams())
                    .Oo〇o080O().o8〇0O0("cmd", ApiConfig.lookupToolName(toolId));
            obMap.o8〇0O0("param", params);
            obMap.o〇0()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            if (TextUtils.isEmpty(result)) {
                                tweetCallback.onFailed("获取数据失败");
                                return;
                            }
                            LogUtils.saveLogFile2("V9.0接口----\n" + result);
                            CheckRsp checkRsp = GsonUtils.jsonToBean(result, CheckRsp.class);
                            if (checkRsp == null) {
                                tweetCallback.onFailed("获取数据失败");
                                return;
                            }
                            if (!"0".equals(checkRsp.getCode())) {// 第一层确认是否请求成功
                                // The server message is passed on only when
                                // handleApiCodeWithCallback returns true; a false result sends "".
                                // Either way onFailed runs once here.
                                String s = "";
                                boolean b = ApiCodeHandler.getInstance().handleApiCodeWithCallback(context, checkRsp.getCode(), checkRsp.getMsg(), new ApiCodeHandler.ErrorCallback() {
                                    @Override
                                    public void onCancel() {
                                        tweetCallback.onCancel();
                                    }
                                });
                                if (b) s = checkRsp.getMsg();
                                tweetCallback.onFailed(s);
                            } else {
                                // A null TwRsp throws on getData, and the catch below reports
                                // e.getMessage(), which may itself be null.
                                TwRsp check = GsonUtils.jsonToBean(result, TwRsp.class);
                                TWData twData = check.getData();
                                if (twData == null) {
                                    tweetCallback.onFailed(check.getMsg());
                                } else {
                                    String realId = twData.getRealId();
                                    LogUtils.d("TAG", "tweetRequestTools: " + realId);
                                    String code1 = twData.getCode();
                                    // Unlike requestWithParams, any non-empty inner code, "0"
                                    // included, goes to handleFatalCode. Success needs both a true
                                    // result and a non-empty realId, otherwise the inner message,
                                    // or "" when null, is reported. E.g. a true result with realId
                                    // "r1" succeeds, while the same with realId "" fails.
                                    if (!TextUtils.isEmpty(code1)) {
                                        boolean b = ApiCodeHandler.getInstance().handleFatalCode(context, code1, twData.getMsg(), new ApiCodeHandler.ErrorCallback() {

                                            @Override
                                            public void onCancel() {
                                                tweetCallback.onCancel();
                                            }
                                        });
                                        if (b && !TextUtils.isEmpty(realId)) {
                                            tweetCallback.onSuccess(result);
                                        } else {
                                            String s = twData.getMsg() != null ? twData.getMsg() : "";
                                            tweetCallback.onFailed(s);
                                        }
                                    } else {
                                        // An empty inner code succeeds without looking at realId.
                                        tweetCallback.onSuccess(result);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse and callback errors are reported with the exception message.
                            tweetCallback.onFailed(e.getMessage());
                        }
                    }, throwable -> {
                        tweetCallback.onFailed("999", "数据获取失败");
                        tweetCallback.onFailed("数据获取失败");
                    });
        } else {
            // Offline: both overloads report with code "500".
            tweetCallback.onFailed("500", "没有网络,请联网");
            tweetCallback.onFailed("没有网络,请联网");
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestPhotoTool
    // ═══════════════════════════════════════════════════════════════════

    @SuppressLint("CheckResult")
    public static void requestPhotoTool(Context context, String toolId, Map<String, Object> params, ResultCallback tweetCallback) {
        // Same request and response handling as requestDocumentTool; only the path differs, e.g.
        // tool X gives "/tools/photo/api/c=X&v=9.2&a=andmjd&t=T".
        if (Utils.isHasNet(context)) {
            String url = "/tools/photo/api/c=" + toolId + "&v=" + 9.2 + "&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime();
            O8u3007u3007O8OO obMap = O88.〇0O(url).O0(false)
                    .〇88O8〇o0o(ApiConfig.getSecondaryClient())
                    .o8〇0O0("base", ApiConfig.buildAiRequestParams())
                    .Oo〇o080O().o8〇0O0("cmd", ApiConfig.lookupToolName(toolId));
            obMap.o8〇0O0("param", params);
            obMap.o〇0()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            if (TextUtils.isEmpty(result)) {
                                tweetCallback.onFailed("获取数据失败");
                                return;
                            }
                            LogUtils.saveLogFile2("V9.0接口----\n" + result);
                            CheckRsp checkRsp = GsonUtils.jsonToBean(result, CheckRsp.class);
                            if (checkRsp == null) {
                                tweetCallback.onFailed("获取数据失败");
                                return;
                            }
                            if (!"0".equals(checkRsp.getCode())) {// 第一层确认是否请求成功
                                String s = "";
                                boolean b = ApiCodeHandler.getInstance().handleApiCodeWithCallback(context, checkRsp.getCode(), checkRsp.getMsg(), new ApiCodeHandler.ErrorCallback() {
                                    @Override
                                    public void onCancel() {
                                        tweetCallback.onCancel();
                                    }
                                });
                                // As in the document path, "" replaces the server message when the
                                // handler returns false.
                                if (b) s = checkRsp.getMsg();
                                tweetCallback.onFailed(s);
                            } else {
                                TwRsp check = GsonUtils.jsonToBean(result, TwRsp.class);
                                TWData twData = check.getData();
                                if (twData == null) {
                                    tweetCallback.onFailed(check.getMsg());
                                } else {
                                    String realId = twData.getRealId();
                                    LogUtils.d("TAG", "tweetRequestTools: " + realId);
                                    String code1 = twData.getCode();
                                    // Any non-empty inner code is checked by handleFatalCode;
                                    // success also needs a non-empty realId.
                                    if (!TextUtils.isEmpty(code1)) {
                                        boolean b = ApiCodeHandler.getInstance().handleFatalCode(context, code1, twData.getMsg(), new ApiCodeHandler.ErrorCallback() {
                                                     @Override
                                                     public void onCancel() {
                                                         tweetCallback.onCancel();
                                                     }
                                                 }
                                        );
                                        if (b && !TextUtils.isEmpty(realId)) {
                                            tweetCallback.onSuccess(result);
                                        } else {
                                            String s = twData.getMsg() != null ? twData.getMsg() : "";
                                            tweetCallback.onFailed(s);
                                        }
                                    } else {
                                        // An empty inner code succeeds directly.
                                        tweetCallback.onSuccess(result);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            tweetCallback.onFailed(e.getMessage());
                        }
                    }, throwable -> {
                        tweetCallback.onFailed("999", "数据获取失败");
                        tweetCallback.onFailed("数据获取失败");
                    });
        } else {
            tweetCallback.onFailed("500", "没有网络,请联网");
            tweetCallback.onFailed("没有网络,请联网");
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestVideoGen — Video gen with extensive pre-processing
    // ═══════════════════════════════════════════════════════════════════
    @SuppressLint("CheckResult")
    public static void requestVideoGen(Context context, String command, Map<String, Object> params, ResultCallback callback) {
        // Sends a v3.0 video-generation command with a Map param and returns nothing. Before the
        // network check it enriches the map for 13011, 13010, 13018 and 13008. Codes 406 to 409,
        // at the top level or inside data, become purchase or entitlement dialogs, and the 407/409
        // dialog can resend the request as a partial video.
        if (TextUtils.equals("13011", command)
                || TextUtils.equals("13010", command)
                || TextUtils.equals("13018", command)
                || TextUtils.equals("13008", command)) {

            // Only 13011 gets the ratio-based background here; a ratio of 1 or 3 adds the
            // background id and URL. The value must be an Integer for the (int) cast.
            if (TextUtils.equals("13011", command) && params != null && params.containsKey("ratio")) {
                int ratio = (int) params.get("ratio");
                if (ratio == 1 || ratio == 3) {
                    params.put("bgUniqueId", CommonSetting.instance().getVideoBgUniqueNo());
                    params.put("appendBgUrl", CommonSetting.instance().getVideoBgUrl());
                }
            }

            // A null params map skips all enrichment below.
            if (params == null) ;
            else {
                Map fontParam = null;
                // "fontparam" overrides "fontParam" when both are present, as it is read second.
                if (params.containsKey("fontParam")) {
                    fontParam = (Map) params.get("fontParam");
                }
                if (params.containsKey("fontparam")) {
                    fontParam = (Map) params.get("fontparam");
                }
                if (fontParam != null) {
                    // Outline color and a 0.2 ratio are added only when the stroke and subtitle
                    // colors differ, changing the nested map in place.
                    if (!TextUtils.equals(CommonSetting.instance().getStrokeColor(), CommonSetting.instance().getSrtColor())) { // 字幕颜色和描边颜色不相同
                        fontParam.put("outlineColor", CommonSetting.instance().getStrokeColor());
                        fontParam.put("outlineRatio", 0.2f);
                        if (params.containsKey("fontParam")) {
                            params.put("fontParam", fontParam);
                        }
                        if (params.containsKey("fontparam")) {
                            params.put("fontparam", fontParam);
                        }
                    }
                }
                Map synthRequestMap = null;
                if (params.containsKey("synthRequest")) {
                    synthRequestMap = (Map) params.get("synthRequest");
                }
                if (params.containsKey("synthrequest")) {
                    synthRequestMap = (Map) params.get("synthrequest");
                }
                if (synthRequestMap != null) {
                    // Emotion on copies degree and style from CommonSetting; off sets all three
                    // fields to "0".
                    if (CommonSetting.instance().getIsVoiceEmotion()) { // 开启
                        synthRequestMap.put("isEmotion", "1");
                        synthRequestMap.put("degree", CommonSetting.instance().getVoiceDegree());
                        synthRequestMap.put("style", CommonSetting.instance().getVoiceEmotion());
                    } else {
                        synthRequestMap.put("isEmotion", "0");
                        synthRequestMap.put("degree", "0");
                        synthRequestMap.put("style", "0");
                    }
                    if (params.containsKey("synthRequest")) {
                        params.put("synthRequest", synthRequestMap);
                    }
                    if (params.containsKey("synthrequest")) {
                        params.put("synthrequest", synthRequestMap);
                    }
                }
            }
        }
        // The network check follows the enrichment, so the map is already changed even when
        // offline.
        if (Utils.isHasNet(context)) {
            // Only 1018 and 1077 skip login, a shorter list than requestTts.
            if (!"1018".equals(command) && !"1077".equals(command)) {
                if (!UserInfo.getInstance().isLoggedIn()) {
                    callback.onFailed("");
                    Utils.goLogin((Activity) context);
                    return;
                } else if (
                        ("1036".equals(command) || "10361".equals(command)
                                || "1041".equals(command) || "1042".equals(command)
                                || "10421".equals(command)) && !ChargeManager.getInstance().isVip() && MineFragment.remainingVideoTime < 1) {
                    // Entitlement: a non-VIP with remainingVideoTime below 1 calling one of the
                    // five commands is sent to the VIP center with 0.
                    Utils.goVipCenter(context, 0);
                    callback.onFailed("请先开通创作权益");
                    return;
                }
            }

            if (BanManager.getInstance().hasUserId()
                    && TextUtils.equals(GsonUtils.beanToJson(params), BanManager.getInstance().getCurrentUserId())) {
                // The Gson JSON of params is compared with the stored value, the same form written
                // below when a reply flags this map, so an identical map is refused until a clean
                // reply stores "".
                u3007o08u30078888.O8("请调整文案后重试");
                callback.onFailed("");
                return;
            }
            // Same v3.0 URL layout as requestTts, with "t" before "a".
            O8u3007u3007O8OO obMap = O88.〇0O("/tuiwen/tts/api/c=" + command + "&v=" + 3.0 + "&t=" + UserSession.getInstance().getAdjustedTime() + "&a=andmjd").〇8oOo0().o8〇0O0("cmd", ApiConfig.lookupToolName(command));
            obMap.o8〇0O0("param", params);
            obMap.o〇0()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            if ("1018".equals(command)) {
                                NetBean bean = GsonUtils.jsonToBean(result, NetBean.class);
                                String data = bean.getData();
                                callback.onSuccess(data);
                            } else if ("1017".equals(command)) {
                                callback.onSuccess(result);
                            } else {
                                int code = 0;
                                // msg starts as "" rather than null here, so the illegal-text and
                                // login checks see an empty string when no message was read.
                                String msg = "";
                                ChatInfo data1 = null;
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    code = jsonObject.getInt("code");
                                    msg = jsonObject.getString("message");
                                    data1 = GsonUtils.jsonToBean(jsonObject.getString("data"), ChatInfo.class);
                                    // A 405 reports msg and continues to the checks below.
                                    if (405 == code) {
                                        callback.onFailed(msg);
                                    }
                                    // Each code check reads both the top-level code and ChatInfo's
                                    // own code, so a 406 nested inside a 200 reply also opens the
                                    // image-quota dialog. Members are offered VIP center level 1,
                                    // others level 0, only on the right button.
                                    if (code == 406 || (data1 != null && data1.code == 406)) {
                                        if (ChargeManager.getInstance().isVip()) {
                                            CommonDialogs.createMessageDialog(context, "提示", "剩余图片张数不足，可选择购买加油包生成完整视频", "购买加油包", "取消", new CommonTipsDialog.TipsClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    Utils.goVipCenter(context, 1);
                                                }
                                            });
                                        } else {
                                            CommonDialogs.createMessageDialog(context, "提示", "剩余图片张数不足，可选择开通创作权益生成完整视频", "开通权益", "取消", new CommonTipsDialog.TipsClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    Utils.goVipCenter(context, 0);
                                                }
                                            });
                                        }
                                        callback.onFailed("");
                                    } else if (code == 407 || (data1 != null && data1.code == 407) || code == 409 || (data1 != null && data1.code == 409)) {
                                        if (ChargeManager.getInstance().isVip()) {
                                            CommonDialogs.showThreeButtonDialog(context, "提示", "图片资源不足,建议购买加油包制作高质量视频，或使用现有图片制作部分视频(注:效果可能欠佳)。", "购买加油包", "制作部分视频", "取消", new ConfirmDialog2.ConfirmListener<View>() {
                                                @Override
                                                public void onClick(ConfirmDialog2 dialog, View view) {
                                                    dialog.dismiss();
                                                    Utils.goVipCenter(context, 1);
                                                }
                                            }, new ConfirmDialog2.ConfirmListener<View>() {
                                                @Override
                                                public void onClick(ConfirmDialog2 dialog, View view) {
                                                    dialog.dismiss();
                                                    params.put("createPortion", true);
                                                    requestVideoGen(context, command, params, callback);
                                                }
                                            }, new ConfirmDialog2.ConfirmListener<View>() {
                                                @Override
                                                public void onClick(ConfirmDialog2 dialog, View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        } else {
                                            CommonDialogs.createMessageDialog(context, "提示", "AI绘画成片为创作权益，您可使用其他生成方式或功能，开通权益即可解锁完整功能", "开通权益", "取消", new CommonTipsDialog.TipsClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    Utils.goVipCenter(context, 0);
                                                }
                                            });
                                        }
                                        callback.onFailed("");
                                    } else if (code == 408 || (data1 != null && data1.code == 408)) {
                                        if (ChargeManager.getInstance().isVip()) {
                                            CommonDialogs.createMessageDialog(context, "提示", "时长不足，购买加油包可继续生成", "购买加油包", "取消", new CommonTipsDialog.TipsClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    Utils.goVipCenter(context, 1);
                                                }
                                            });
                                        } else {
                                            CommonDialogs.createMessageDialog(context, "提示", "时长不足，开通创作权益可继续生成", "开通权益", "取消", new CommonTipsDialog.TipsClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    Utils.goVipCenter(context, 0);
                                                }
                                            });
                                        }
                                        callback.onFailed("");
                                    }
                                } catch (Exception e) {
                                    // Fallback: the whole body is mapped to ChatInfo, and only
                                    // when Gson yields null is the top-level code read directly,
                                    // leaving msg as "".
                                    ChatInfo bean = GsonUtils.jsonToBean(result, ChatInfo.class);
                                    if (bean != null) {
                                        code = bean.code;
                                        msg = bean.message;
                                        data1 = bean.data;
                                    } else {
                                        JSONObject jsonObject = null;
                                        jsonObject = new JSONObject(result);
                                        code = jsonObject.getInt("code");
                                    }
                                }
                                List<String> illegalTexts = null;
                                // Flagged replies store the Gson JSON of params rather than a raw
                                // string, matching the pre-check form used before sending.
                                if (msg != null && msg.contains("illegalTexts")) {
                                    BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(params)); // 保存违规文案，防止重复请求
                                    IllegalBean illegalBean = GsonUtils.jsonToBean(msg, IllegalBean.class);
                                    illegalTexts = illegalBean.getIllegalTexts();
                                    callback.onFailed("200", illegalTexts);
                                } else {
                                    if (data1 != null && data1.getIllegalTexts() != null && !data1.getIllegalTexts().isEmpty()) {
                                        BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(params)); // 保存违规文案，防止重复请求
                                        illegalTexts = data1.getIllegalTexts();
                                        callback.onFailed("200", illegalTexts);
                                    } else {
                                        BanManager.getInstance().setCurrentUserId(""); // 清除已保存的违规文案
                                    }
                                }
                                // No 406 ban happens in this method; the login message still
                                // forces the login screen, which needs an Activity.
                                if ("用户id不存在".equals(msg)) { // 未登录
                                    Utils.goLogin((Activity) context);
                                    callback.onFailed("您尚未登录，请先登录!");
                                } else {
                                    // Same one-shot isReady cleanup as the other paths.
                                    if (AppConstants.isReady) {
                                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
                                        AppConstants.isReady = false;
                                        if (banInfo != null) {
                                            BanManager.getInstance().removeBan(UserInfo.getInstance().userId);
                                            RxBus.get().post("refresh", new WorkDraft("userinfo"));
                                        }
                                    }
                                    // Only 200 succeeds; any other code, 400 included, reports msg
                                    // unchanged, with no sensitive-content rewrite.
                                    if (code == 200) {
                                        callback.onSuccess(result);
                                    } else {
                                        callback.onFailed(msg);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            callback.onFailed("");
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestTranslation — base 格式翻译请求
    // ═══════════════════════════════════════════════════════════════════
    public static void requestTranslation(Context context, String userId, String text, ResultCallback callback) {
        // The userId argument is used as the command, placed under "c" and used for the "cmd"
        // lookup, while text is parsed by Gson into the param map, so text must be JSON object
        // text.
        requestBaseTrans(context, userId, text, callback);
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestQuick — v9.2 请求，param 为字符串
    // ═══════════════════════════════════════════════════════════════════
    @SuppressLint("CheckResult")
    public static Disposable requestQuick(Context context, String command, String params, int retries, ResultCallback callback) {
        // Sends a v9.2 command whose param is a string, with no login or stored-params check.
        // Fourteen 13xxx commands get substring-based error detection, and the rest follow the
        // same code and message path as requestTtsLegacy. Returns the subscription, or null
        // offline.
        lastParam = params;
        if (Utils.isHasNet(context)) {
            // The literal "?v=9.2" applies to every command, e.g.
            // "/tuiwen/tts/api/c=1036?v=9.2&a=andmjd&t=T", unlike requestWithParams, which uses
            // "?v=" for only four commands.
            O8u3007u3007O8OO obMap = O88.〇0O("/tuiwen/tts/api/c=" + command + "?v=9.2&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime()).〇8oOo0().O0(false)
                    .〇88O8〇o0o(ApiConfig.getSecondaryClient())
                    .o8〇0O0("base", ApiConfig.buildAiRequestParams())
                    .o8〇0O0("cmd", ApiConfig.lookupToolName(command));
            // Same param rule as the v3.0 methods: empty sends null, text starting with "{"
            // becomes a HashMap, anything else is sent as a string.
            if (StringUtil.isEmpty(params)) {
                obMap.o8〇0O0("param", null);
            } else {
                if (params.startsWith("{")) {
                    obMap.o8〇0O0("param", GsonUtils.jsonToBean(params, HashMap.class));
                } else {
                    obMap.o8〇0O0("param", params);
                }
            }
            return obMap.o〇0()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("result：： " + result);
                            if ("1038".equals(command)) {
                                LogUtils.saveLogFile2("requestDeleteWork result==" + result);
                            }
                            if ("1018".equals(command)) {
                                NetBean bean = GsonUtils.jsonToBean(result, NetBean.class);
                                String data = bean.getData();
                                callback.onSuccess(data);
                            } else if ("13023".equals(command)
                                    || "13007".equals(command)
                                    || "13006".equals(command)
                                    || "13005".equals(command)
                                    || "13009".equals(command)
                                    || "13042".equals(command)
                                    || "13048".equals(command)
                                    || "13043".equals(command)
                                    || "13044".equals(command)
                                    || "13045".equals(command)
                                    || "13046".equals(command)
                                    || "13041".equals(command)
                                    || "13040".equals(command)
                                    || "13055".equals(command)
                            ) {
                                // The test looks for substrings in the whole body, so "TW-" or
                                // "200406" anywhere selects this branch. code and msg are then
                                // read as strings from the top level and passed to
                                // ApiCodeHandler.handleApiCode, and the caller gets onFailed("").
                                if (result.contains("TW-") || result.contains("200406")) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String code = jsonObject.getString("code");
                                    String msg = jsonObject.getString("msg");
                                    ApiCodeHandler.getInstance().handleApiCode(context, code, msg);
                                    callback.onFailed("");
                                } else if (result.contains("200306") || result.contains("200305") || result.contains("200302") || result.contains("200303")) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    JSONObject jsonData = jsonObject.getJSONObject("data");
                                    String code = jsonData.getString("code");
                                    String msg = jsonObject.getString("msg");
                                    ApiCodeHandler.getInstance().handleApiCode(context, code, msg);
                                    callback.onFailed("");
                                } else {
                                    // These commands use "msg", not "message". org.json's getInt
                                    // accepts a numeric string, but other text throws into the
                                    // outer catch. 405 and 400 report msg; anything else, e.g. 0
                                    // or 200, passes the raw body to onSuccess.
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    String msg = jsonObject.getString("msg");
                                    if (405 == code || 400 == code) {
                                        callback.onFailed(msg);
                                    } else {
                                        callback.onSuccess(result);
                                    }
                                }
                            } else {
                                // Other commands read "message" and follow the requestTtsLegacy
                                // flow.
                                int code = 0;
                                String msg = null;
                                ChatInfo data1 = null;
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    code = jsonObject.getInt("code");
                                    msg = jsonObject.getString("message");
                                    data1 = GsonUtils.jsonToBean(jsonObject.getString("data"), ChatInfo.class);
                                    if (405 == code) {
                                        callback.onFailed(msg);
                                    }
                                    if ("剩余图片张数不足".equals(msg) || "剩余视频时长不足".equals(msg)) {
                                        if (ChargeManager.getInstance().isVip()) {
                                            Utils.goVipCenter(context, 1);
                                        } else {
                                            Utils.goVipCenter(context, 0);
                                        }
                                        callback.onFailed(msg);
                                    }
                                } catch (Exception e) {
                                    // Fallback rereads code, message and data and logs each before
                                    // the optional ChatInfo mapping.
                                    JSONObject jsonObject = null;
                                    jsonObject = new JSONObject(result);
                                    code = jsonObject.getInt("code");
                                    msg = jsonObject.getString("message");
                                    String dataStr = jsonObject.getString("data");
                                    u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("code==" + code);
                                    u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("message==" + msg);
                                    u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("dataStr==" + dataStr);
                                    if (dataStr.startsWith("{")) {
                                        ChatInfo bean = GsonUtils.jsonToBean(result, ChatInfo.class);
                                        code = bean.code;
                                        msg = bean.message;
                                        data1 = bean.data;
                                    }
                                }
                                List<String> illegalTexts = null;
                                if (msg != null && msg.contains("illegalTexts")) {
                                    // Stores the raw params string that requestTts compares
                                    // against.
                                    BanManager.getInstance().setCurrentUserId(params); // 保存违规文案，防止重复请求
                                    IllegalBean illegalBean = GsonUtils.jsonToBean(msg, IllegalBean.class);
                                    illegalTexts = illegalBean.getIllegalTexts();
                                    callback.onFailed("200", illegalTexts);
                                } else {
                                    if (data1 != null && data1.getIllegalTexts() != null && !data1.getIllegalTexts().isEmpty()) {
                                        BanManager.getInstance().setCurrentUserId(params); // 保存违规文案，防止重复请求
                                        illegalTexts = data1.getIllegalTexts();
                                        callback.onFailed("200", illegalTexts);
                                    } else {
                                        BanManager.getInstance().setCurrentUserId(""); // 清除已保存的违规文案
                                    }
                                }
                                // A 406 bans the current user, which requires an Activity context.
                                if (code == 406) {
                                    callback.onFailed("");
                                    BanManager.getInstance().banUser((Activity) context, UserInfo.getInstance().userId);
                                } else if ("用户id不存在".equals(msg)) { // 未登录
                                    Utils.goLogin(context);
                                    callback.onFailed("您尚未登录，请先登录!");
                                } else {
                                    // Same one-shot isReady ban cleanup as the other paths.
                                    if (AppConstants.isReady) {
                                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
                                        AppConstants.isReady = false;
                                        if (banInfo != null) {
                                            BanManager.getInstance().removeBan(UserInfo.getInstance().userId);
                                            RxBus.get().post("refresh", new WorkDraft("userinfo"));
                                        }
                                    }
                                    u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("-----------");
                                    // 200 succeeds, the generation-failed 400 becomes the
                                    // sensitive-content prompt, other codes report msg.
                                    if (code == 200) {
                                        callback.onSuccess(result);
                                    } else if (code == 400) {
                                        if (msg.equals("生成失败")) {
                                            callback.onFailed("存在敏感，请重新生成!");
                                        } else {
                                            callback.onFailed(msg);
                                        }
                                    } else {
                                        callback.onFailed(msg);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("1111  Exception==" + e.getMessage());
                            // Any failure above is logged and ends as onFailed("").
                            callback.onFailed("");
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.〇oOOo8("1111  throwable==" + throwable.toString());
                        // Transport errors are logged, then both onFailed overloads fire with
                        // "999" first.
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return null;
    }

    // ═══════════════════════════════════════════════════════════════════
    // requestBaseTrans — 经 BASE_TRANS 路径转发的请求
    // ═══════════════════════════════════════════════════════════════════
    public static void requestBaseTrans(Context context, String command, String params, ResultCallback v3Callback) {
        // Builds the forward envelope: fixed Biz_APPID "andmjd", the command under "c", a "cmd"
        // name from ApiConfig.lookupComicDramaName rather than lookupToolName, "base" from
        // ApiConfig.buildRequestParams, and the parsed params. RequestHelper.requestForward then
        // sends it to the BASE_TRANS path; this method does no network, login or stored-params
        // check itself.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Biz_APPID", "andmjd");
        map.put("c", command);
        map.put("cmd", ApiConfig.lookupComicDramaName(command));
        map.put("base", ApiConfig.buildRequestParams());
        // params must be JSON text for Gson to read into a HashMap; it is sent as a nested object,
        // not as a string.
        map.put("param", GsonUtils.jsonToBean(params, HashMap.class));
        RequestHelper.requestForward(context, ApiPath.BASE_TRANS.getPath(), command, map, v3Callback);
    }

}
