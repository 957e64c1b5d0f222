/*
 * Builds request bodies for several streaming chat commands, encrypts them, and POSTs them as a
 * server-sent-event stream with OkHttp, screening each JSON event for flagged-text markers before
 * handing it to the caller's EventCallback. Commands 1012, 1019, 1020 and 1038 wrap the caller's
 * ParamsInfos in the envelope from buildBaseParams, encrypt it with Base64DES.encrypt2 keyed by
 * the command number, and stream through connectSocket on OkHttp's own threads. Commands 14038 and
 * 14078 build a map body, encrypt it with CryptoHelper and a seconds timestamp, and stream through
 * connectSocketOnUi, which moves event handling onto the activity's UI thread. One shared instance
 * holds the lazily built client and the latest EventSource, which disconnect cancels, while
 * BanManager remembers the last flagged request so requestBdStream can refuse an identical resend.
 */
package com.bl.twd.api;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.sse.EventSources;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSource;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.UserSession;
import com.bl.twd.callback.EventCallback;
import com.bl.twd.crypto.ApiConfig;
import com.bl.twd.api.handler.ApiCodeHandler;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.network.bean.ChatInfo;
import com.bl.twd.network.bean.IllegalBean;
import com.bl.twd.network.bean.ParamsInfos;
import com.bl.twd.user.BanManager;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.AdUtils;
import com.bl.twd.utils.Base64DES;
import com.bl.twd.utils.CryptoHelper;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2;

/**
 * 聊天服务类 -- 通过流式接口请求文案、分镜等内容
 */
public class ChatService implements ActivityContract {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed object.
     */
    private static volatile ChatService instance;
    /**
     * Every request appends a query such as "c=1019&v=4&a=andmjd", where c selects the command and
     * is also passed as the encryption key argument.
     */
    public static final String API_BASE_URL = ApiConfig.streamUrl + "/chat/api/";

    /**
     * Set only by the Context constructor, which getInstance feeds with the application object;
     * read when a device id must be derived for a logged-out user.
     */
    Context context;

    /**
     * Holds only the most recent stream, because each connect overwrites it; disconnect cancels
     * this one directly and reaches any others through the client's dispatcher.
     */
    private EventSource eventSource;
    /**
     * Created on the first request by ensureClient and then shared by every stream this instance
     * opens.
     */
    private OkHttpClient socketClient;

    private ChatService() {}

    @androidx.annotation.NonNull
    private ParamsInfos buildBaseParams() {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.base = new ParamsInfos();
        paramsInfos.base.sha1 = "YOUR_APP_SIGNATURE_SHA1";
        UserInfo.getInstance();
        paramsInfos.base.userid = UserInfo.userId;
        String deviceId = null;
        if (UserInfo.getInstance().isLoggedIn()) {
            deviceId = UserInfo.getInstance().deviceId;
        } else {
            deviceId = Utils.getDeviceId(context);
        }
        paramsInfos.base.deviceid = deviceId;
        paramsInfos.base.timestamp = "" + System.currentTimeMillis();
        paramsInfos.base.sid = "";
        paramsInfos.base.osid = "android";
        paramsInfos.base.lg = "zh_hans";
        paramsInfos.base.df = Utils.getAppChannel();
        paramsInfos.base.version = Utils.getVersionName();
        paramsInfos.base.ua = UserSession.getInstance().deviceInfo;
        paramsInfos.base.ap = "wifi";
        paramsInfos.base.pid = "tw";
        paramsInfos.base.apiVersion = "2";
        paramsInfos.base.appId = "andmjd";
        paramsInfos.base.newFormat = true;
        paramsInfos.base.installfrom = BaseApplication.getInstallerPackage();
        paramsInfos.base.thirduid = BaseApplication.getGravityClientId();

        return paramsInfos;
    }

    /**
     * Opens the stream and returns at once; events arrive later on OkHttp's threads. paramsInfos
     * is the caller's inner param, used only for its content in onEvent, infos is the whole
     * envelope recorded in BanManager when a reply is flagged, and requestJson is the already
     * encrypted body, posted with a JSON media type.
     */
    private void connectSocket(ParamsInfos paramsInfos, EventCallback callback, String url, ParamsInfos infos, String requestJson) {
        Request request;
        request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), requestJson))
                .build();
        try {
            eventSource = EventSources.createFactory(socketClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onOpen(EventSource eventSource, Response response) {
                    Oo0_2.Oo0〇8("onOpen");
                }

                @Override
                public void onEvent(EventSource eventSource, String id, String type, String text) {
                    Oo0_2.Oo0〇8(text);
                    // Only events beginning with "{" are examined; any other text is dropped
                    // without reaching the callback.
                    if (text.startsWith("{")) {
                        // A null parse result skips all three flag checks, and the raw text is
                        // forwarded to onEvent below.
                        ChatInfo chatInfo = GsonUtils.jsonToBean(text, ChatInfo.class);
                        if (chatInfo != null) {
                            // First of three rejection forms tried in order: here the message
                            // itself holds an IllegalBean JSON. Each form stores the envelope JSON
                            // in BanManager, reports "400" through onListResult, cancels the
                            // stream and returns, so onEvent never sees that event.
                            if (chatInfo.message != null && chatInfo.message.contains("illegalTexts")) {
                                //判断是否敏感词
                                BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(infos));
                                IllegalBean bean = GsonUtils.jsonToBean(chatInfo.message, IllegalBean.class);
                                List<String> illegalTexts = bean.getIllegalTexts();
                                callback.onListResult("400", illegalTexts, bean.getResult());
                                eventSource.cancel();
                                return;
                            }

                            // Second form: the flagged phrases arrive as a non-empty list in data,
                            // and the message is passed as the result text.
                            if (chatInfo.data != null && chatInfo.data.getIllegalTexts() != null && !chatInfo.data.getIllegalTexts().isEmpty()) {
                                //判断是否敏感词
                                BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(infos));
                                callback.onListResult("400", chatInfo.data.getIllegalTexts(), chatInfo.message);
                                eventSource.cancel();
                                return;
                            }

                            // Third form: code 417 with a message mentioning sensitive words; the
                            // output content from data becomes the result text.
                            if (chatInfo.code == 417 && StringUtil.isNotEmpty(chatInfo.message) && chatInfo.message.contains("敏感词")) {
                                //判断是否敏感词
                                BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(infos));
                                callback.onListResult("400", chatInfo.data.getIllegalTexts(), chatInfo.data.outputContent);
                                eventSource.cancel();
                                return;
                            }
                        }
                        // Any accepted event clears the stored request, so a later identical
                        // requestBdStream call is allowed through again.
                        BanManager.getInstance().setCurrentUserId("");
                        // Hands over the caller's original content together with the unparsed
                        // event text; decoding the stream is left to the callback.
                        callback.onEvent(eventSource, paramsInfos.content, id, text);
                    }
                }

                @Override
                public void onClosed(EventSource eventSource) {
                    Oo0_2.Oo0〇8("onClosed");
                    if (callback != null) {
                        callback.onFinish();
                    }
                }

                @Override
                public void onFailure(EventSource eventSource, Throwable throwable, Response response) {
                    Oo0_2.Oo0〇8("onFailure");
                    if (throwable != null) {
                        Oo0_2.Oo0〇8("onFailure  " + throwable.getMessage());
                    }
                    if (response != null) {
                        Oo0_2.Oo0〇8("onFailure  " + response.message());
                    }
                    // Failure details go only to Oo0_2.Oo0〇8; the callback just receives onAbort.
                    callback.onAbort();
                }
            });
        } catch (Exception ex) {
            // If creating the stream throws, nothing is reported to the callback.
            ex.printStackTrace();
        }
    }

    private ChatService(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both passed the first test from each creating one.
     */
    public static ChatService getInstance() {
        if (instance == null) {
            synchronized (ChatService.class) {
                if (instance == null) {
                    instance = new ChatService(BaseApplication.getInstance());
                }
            }
        }

        return instance;
    }

    private void ensureClient() {
        // Built once and reused, so per-client settings such as timeouts apply to every later
        // stream.
        if (socketClient == null) {
            socketClient = ApiConfig.buildLongTimeoutClient();
        }
    }

    /**
     * 对应1019接口，cmd为 pseudoMaxBd
     */
    public void requestPseudoMaxBd(final ParamsInfos param, final EventCallback callback) {
        String url = API_BASE_URL + "c=1019&v=4&a=andmjd";
        Oo0_2.Oo0〇8(url);
        ParamsInfos paramsInfos = buildBaseParams();
        paramsInfos.cmd = "pseudoMaxBd";
        paramsInfos.param = param;

        Gson gson = new Gson();
        String requestJson = gson.toJson(paramsInfos);
        // The key argument matches the c value in the URL, so the body and the command number must
        // change together.
        String requestCrypto = Base64DES.encrypt2(requestJson, "1019");
        Oo0_2.Oo0〇8(requestJson);
        Oo0_2.Oo0〇8(requestCrypto);

        ensureClient();
        // param goes first so onEvent reports param.content, while the full envelope is what gets
        // stored in BanManager when a reply is flagged.
        connectSocket(param, callback, url, paramsInfos, requestCrypto);
    }

    /**
     * 对应1020接口，cmd为 pseudoBd
     */
    public void requestPseudoBd(final ParamsInfos param, final EventCallback callback) {
        String url = API_BASE_URL + "c=1020&v=4&a=andmjd";
        Oo0_2.Oo0〇8(url);
        ParamsInfos paramsInfos = buildBaseParams();
        paramsInfos.cmd = "pseudoBd";
        paramsInfos.param = param;

        Gson gson = new Gson();
        String requestJson = gson.toJson(paramsInfos);
        // Same flow as requestPseudoMaxBd with command number 1020 in both the URL and the
        // encryption key.
        String requestCrypto = Base64DES.encrypt2(requestJson, "1020");
        Oo0_2.Oo0〇8(requestJson);
        Oo0_2.Oo0〇8(requestCrypto);

        ensureClient();
        connectSocket(param, callback, url, paramsInfos, requestCrypto);
    }

    @androidx.annotation.NonNull
    public Map<String, String> buildCommonParams() {
        Map<String, String> baseMap = new HashMap<>();

        try {
            UserInfo.getInstance();
            baseMap.put("userid", UserInfo.userId);
            String deviceId = null;
            if (UserInfo.getInstance().isLoggedIn()) {
                deviceId = UserInfo.getInstance().deviceId;
            } else {
                deviceId = Utils.getDeviceId(context);
            }
            baseMap.put("deviceid", deviceId);
            // These values ("and", "aitw") differ from the "android" and "tw" in buildBaseParams,
            // so the two bases are not interchangeable between endpoints.
            baseMap.put("osid", "and");
            baseMap.put("lg", "zh_hans");
            baseMap.put("df", Utils.getAppChannel());
            baseMap.put("version", Utils.getVersionName());
            //拿不到填0
            String phoneModel = Build.MODEL;
            if (TextUtils.isEmpty(phoneModel)) {
                phoneModel = "0";
            }
            baseMap.put("model", phoneModel);

            String unionid = UserInfo.getInstance().authUnionid;
            if (TextUtils.isEmpty(unionid)) {
                unionid = "0";
            }
            baseMap.put("unionid", unionid);
            String oaid = BaseApplication.getInstance().getOaidFromSdk();
            if (TextUtils.isEmpty(oaid)) {
                baseMap.put("oaid", "0"); // 如果为null或空字符串，设置为"0"
            } else {
                baseMap.put("oaid", oaid);
            }
            baseMap.put("pid", "aitw");
            //adtrackerid
            if (StringUtil.isEmpty(AppConstants.cachedChannel)) {
                AppConstants.cachedChannel = AdUtils.getTrackId(BaseApplication.getInstance(), "com.bolitek.mjd");
            }
            baseMap.put("adtrackerid", AppConstants.cachedChannel);

        } catch (Exception ex) {
        }
        return baseMap;
    }

    /**
     * 对应1012接口，cmd为 bdStream
     */
    public void requestBdStream(final ParamsInfos param, final EventCallback callback) {
        String url = API_BASE_URL + "c=1012&v=4&a=andmjd";
        Oo0_2.Oo0〇8(url);
        ParamsInfos paramsInfos = buildBaseParams();
        paramsInfos.cmd = "bdStream";
        paramsInfos.param = param;

        Gson gson = new Gson();
        String requestJson = gson.toJson(paramsInfos);
        String requestCrypto = Base64DES.encrypt2(requestJson, "1012");
        Oo0_2.Oo0〇8(requestJson);
        Oo0_2.Oo0〇8(requestCrypto);
        //与上次含敏感词的请求相同时不再请求
        if (BanManager.getInstance().hasUserId() && GsonUtils.beanToJson(paramsInfos).equals(BanManager.getInstance().getCurrentUserId())) {
            showToast("请调整文案后重试");
            callback.onAbort();
            return;
        }
        ensureClient();

        connectSocket(param, callback, url, paramsInfos, requestCrypto);
    }


    /**
     * 以空的 plateform 请求1038接口
     */
    public void requestMagicChatDefault(final ParamsInfos param, final EventCallback callback) {
        // A null baseParam leaves base.plateform unset.
        requestMagicChatStream(param, null, callback);
    }


    public void requestLongText(Activity activity, ParamsInfos param, EventCallback callback) {
        // The t parameter is the current time in seconds, for example 1700000000123 ms becomes
        // 1700000000.
        String url = API_BASE_URL + "c=14078&v=9.1&a=andmjd&t=" + System.currentTimeMillis() / 1000L;
        HashMap<String, Object> body = new HashMap<>();
        body.put("cmd", "longTextCont");
        // Its base comes from ApiConfig.buildAiRequestParams, not from buildCommonParams as in
        // requestMagicChatV9.
        body.put("base", ApiConfig.buildAiRequestParams());
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("promptId", param.promptId);
        requestParam.put("content", param.content);
        // The key is spelled "platform" here, while the 14038 body uses "plateform" for the same
        // field.
        requestParam.put("platform", param.plateform);
        body.put("param", requestParam);
        Gson gson = new Gson();
        String requestJson = gson.toJson(body);
        // CryptoHelper takes the command number, the app id and a seconds timestamp, computed
        // separately from the one in the URL.
        String requestCrypto = CryptoHelper.INSTANCE.encrypt(requestJson, "14078", "andmjd", ""+System.currentTimeMillis() / 1000);
        Oo0_2.Oo0〇8(requestJson);
        Oo0_2.Oo0〇8(requestCrypto);
        ensureClient();
        connectSocketOnUi(activity, param, callback, url, body, requestCrypto, "14078");
    }

    /**
     * 对应1038接口，cmd为 magicChatStream，baseParam 不为空时写入 base.plateform
     */
    public void requestMagicChatStream(final ParamsInfos inputParam, final String baseParam, final EventCallback callback) {
        String url = API_BASE_URL + "c=1038&v=4&a=andmjd";
        Oo0_2.Oo0〇8(url);
        ParamsInfos paramsInfos = buildBaseParams();
        // Null or empty baseParam leaves base.plateform absent from the serialized envelope.
        if (StringUtil.isNotEmpty(baseParam)) {
            paramsInfos.base.plateform = baseParam;
        }
        paramsInfos.cmd = "magicChatStream";
        paramsInfos.param = inputParam;

        Gson gson = new Gson();
        String requestJson = gson.toJson(paramsInfos);
        String requestCrypto = Base64DES.encrypt2(requestJson, "1038");
        Oo0_2.Oo0〇8(requestJson);
        Oo0_2.Oo0〇8(requestCrypto);

        ensureClient();
        connectSocket(inputParam, callback, url, paramsInfos, requestCrypto);
    }

    /**
     * 对应14038接口，cmd为 magicChatStream
     */
    public void requestMagicChatV9(Activity activity, final ParamsInfos param, final EventCallback callback) {
        String url = API_BASE_URL + "c=14038&v=9.1&a=andmjd&t=" + System.currentTimeMillis() / 1000L;
        Oo0_2.Oo0〇8(url);
        HashMap<String, Object> body = new HashMap<>();
        body.put("cmd", "magicChatStream");
        // The base is the flat map from buildCommonParams rather than a ParamsInfos envelope.
        body.put("base", buildCommonParams());
        Map<String, Object> params = new HashMap<>();
        params.put("promptid", param.promptId);
        params.put("conditionsmap", param.conditionsMap);
        params.put("conditions", param.conditions);
        params.put("content", param.content);
        params.put("plateform", param.plateform);
        params.put("maxoutputwords", null);
        // Online search is always requested and deep thinking always off for this command.
        params.put("onlinesearch", true);
        params.put("deepthinking", false);
        body.put("param", params);
        Gson gson = new Gson();
        String requestJson = gson.toJson(body);
        String requestCrypto = CryptoHelper.INSTANCE.encrypt(requestJson, "14038", "andmjd", ""+System.currentTimeMillis() / 1000);
        Oo0_2.Oo0〇8(requestJson);
        Oo0_2.Oo0〇8(requestCrypto);
        ensureClient();
        connectSocketOnUi(activity, param, callback, url, body, requestCrypto, "14038");
    }

    /**
     * Cancels the latest stream plus every queued or running call on the shared client; the client
     * itself is kept for the next request.
     */
    public void disconnect() {
        if (eventSource != null) {
            eventSource.cancel();
        }
        if (socketClient != null) {
            socketClient.dispatcher().cancelAll();
        }
    }

    // 收到的数据在 UI 线程中处理
    private void connectSocketOnUi(Activity activity, ParamsInfos inputParam, EventCallback callback,
                                   String url, HashMap<String, Object> map, String requestCrypto, String cmd) {
        // Each event is parsed as a JSONObject whose code and msg are read as strings; if either
        // is missing, getString throws and the event is dropped silently.
        Request request;
        request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), requestCrypto))
                .build();
        try {
            eventSource = EventSources.createFactory(socketClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onOpen(@androidx.annotation.NonNull EventSource eventSource,
                               @androidx.annotation.NonNull Response response) {
                    Oo0_2.Oo0〇8("onOpen V9");
                }

                @Override
                public void onEvent(@androidx.annotation.NonNull EventSource eventSource, @androidx.annotation.Nullable String id,
                                  @androidx.annotation.Nullable String type, @androidx.annotation.NonNull String text) {
                    Oo0_2.Oo0〇8(text);
                    // Work is posted to the UI thread, so events are handled in arrival order but
                    // after this method has returned.
                    activity.runOnUiThread(() -> {
                                if (text.startsWith("{")) {
                                    try {
                                        JSONObject object = new JSONObject(text);
                                        String code = object.getString("code");
                                        String msg = object.getString("msg");
                                        // Here "400" is treated as a normal event and forwarded,
                                        // unlike the older stream, which reports flagged replies
                                        // as "400" through onListResult.
                                        if ("0".equals(code) || "400".equals(code)) {
                                            BanManager.getInstance().setCurrentUserId("");
                                            callback.onEvent(eventSource, inputParam.content, id, text);
                                        } else {
                                            // When handleFatalCode returns true the reply is
                                            // reported and the stream cancelled; when it returns
                                            // false only onAbort fires and the stream stays open.
                                            if (ApiCodeHandler.getInstance().handleFatalCode(activity, code, msg, null)) {
                                                if (msg.contains("内容包含敏感词")) {
                                                    //判断是否敏感词
                                                    BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(map));
                                                    // The flagged phrases are parsed from the data
                                                    // field; a missing data field throws and the catch
                                                    // below drops the event.
                                                    IllegalBean bean = GsonUtils.jsonToBean(object.getString("data"), IllegalBean.class);
                                                    callback.onListResult("400", bean.getIllegalTexts(), bean.getResult());
                                                } else {
                                                    // Other codes reach the caller with a null list and
                                                    // the server's msg as the text.
                                                    callback.onListResult(code, null, msg);
                                                }
                                                eventSource.cancel();
                                            } else {
                                                callback.onAbort();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                    );
                }

                @Override
                public void onClosed(@androidx.annotation.NonNull EventSource eventSource) {
                    Oo0_2.Oo0〇8("onClosed V9");
                    // Runs directly on OkHttp's thread, not the UI thread, so onFinish can fire
                    // before earlier events posted to the UI thread have been handled.
                    if (callback != null) {
                        callback.onFinish();
                    }
                }

                @Override
                public void onFailure(@androidx.annotation.NonNull EventSource eventSource,
                                 @androidx.annotation.Nullable Throwable throwable, @androidx.annotation.Nullable Response response) {
                    Oo0_2.Oo0〇8("onFailure V9");
                    if (throwable != null) {
                        Oo0_2.Oo0〇8("onFailure V9  " + throwable.getMessage());
                    }
                    if (response != null) {
                        Oo0_2.Oo0〇8("onFailure V9  " + response.message());
                    }
                    // Also called off the UI thread, unlike the event handling above.
                    callback.onAbort();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
