/*
 * Sends encrypted requests to a chat server and receives the replies as a server-sent event
 * stream. sendBdStream and sendMagicChat pass a command, a code and caller parameters to
 * postEvent. postEvent builds a URL carrying c, a and t and wraps device and user data with the
 * parameters in an EventCallRequest. connect reads c, a and t back from that URL to AES-encrypt
 * the JSON body, then opens the stream on one shared, lazily built OkHttpClient. Stream callbacks
 * reach the StreamListener on the main thread, and the latest stream is kept so cancel can stop
 * it.
 */
package com.bl.twd.stream;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.sse.EventSources;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSource;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.UserSession;
import com.bl.twd.callback.StreamListener;
import com.bl.twd.crypto.AesCryptoUtil;
import com.bl.twd.network.bean.EventCallRequest;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.GsonUtils;
import com.google.gson.Gson;
import com.fenvero.common.util.DateUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2;

/**
 * Process-wide singleton. Its httpClient and eventSource fields are shared by all callers and
 * replaced or reused across requests.
 */
public class EventStreamClient {

    public final static String BASE_URL = "https://api.example/chat/api/";

    private Context context;
    private EventSource eventSource;
    private OkHttpClient httpClient;
    private static volatile EventStreamClient instance;
    private Handler mainHandler;

    // 私有构造函数
    private EventStreamClient() {
        // Holds the application context rather than an activity, so the singleton does not keep
        // any screen alive.
        context = BaseApplication.getInstance();
        // Bound to the main looper so listener callbacks, which OkHttp delivers on its own
        // threads, run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 双重检查锁定单例
    public static EventStreamClient getInstance() {
        // The field is volatile, so a thread that sees it non-null also sees a fully built
        // instance; the inner check stops two threads creating two.
        if (instance == null) {
            synchronized (EventStreamClient.class) {
                if (instance == null) {
                    instance = new EventStreamClient();
                }
            }
        }
        return instance;
    }

    private void initClient() {
        // 初始化客户端
        if (httpClient == null) {
            // Built once and then reused, since cancel does not clear it. Connect, read and write
            // each allow 180 seconds, and up to 20 idle connections are kept for 5 minutes.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }
    }

    private void fillBaseInfo(EventCallRequest.BaseInfo baseInfo) {
        baseInfo.df = AppConstants.cachedAccount;
        baseInfo.userid = UserInfo.getInstance().userId;
        baseInfo.sid = UserInfo.getInstance().sid;
        baseInfo.osid = "and";
        baseInfo.lg = "zh_hans";
        baseInfo.version = UserSession.getInstance().getVersion();
        String model = Build.MODEL;
        // An empty or null model, oaid, unionid or channel is sent as "0" instead.
        baseInfo.model = TextUtils.isEmpty(model) ? "0" : model;
        baseInfo.deviceid = BaseApplication.getShortOaid();
        baseInfo.ua = UserSession.getInstance().getUa();
        baseInfo.oaid = TextUtils.isEmpty(UserSession.getInstance().getOaid()) ? "0" : UserSession.getInstance().getOaid();
        baseInfo.unionid = TextUtils.isEmpty(UserInfo.getInstance().authUnionid) ? "0" : UserInfo.getInstance().authUnionid;
        baseInfo.adtrackerid = !TextUtils.isEmpty(AppConstants.cachedChannel) ? AppConstants.cachedChannel : "0";
        baseInfo.pid = "aitw";
        baseInfo.installfrom = BaseApplication.getInstallerPackage();
        baseInfo.thirduid = BaseApplication.getGravityClientId();
    }

    private EventSource postEvent(String BASE_URL, String cmd, String code, HashMap<String, Object> reqParam, StreamListener listener) {
        // BASE_URL ends with "/", so with code "14013" the URL continues
        // "c=14013&v=9.2&a=andmjd&t=" and then the timestamp. connect later parses c, a and t back
        // out of it.
        String url = BASE_URL + "c=" + code + "&v=9.2&a=andmjd&t=" + DateUtils.currentTimeMillis();
        Oo0_2.Oo0〇8(url);

        EventCallRequest request = new EventCallRequest();
        request.setCmd(cmd);

        // The BaseInfo held by the request is filled in place.
        EventCallRequest.BaseInfo baseInfo = request.getBase();
        fillBaseInfo(baseInfo);

        Map<String, Object> param = request.getParam();
        // Keys from reqParam replace any entries of the same name already in the map.
        param.putAll(reqParam);

        Oo0_2.O〇Oo〇0O00("eventRequest", code + ": " + GsonUtils.beanToJson(request));

        return connect(url, request, listener);
    }

    /**
     * Returns the text between the first "param=" and the next '&', or to the end of the URL. For
     * the URL above, "a" gives "andmjd" and "t" gives the trailing timestamp. A missing or invalid
     * key gives "". The match is a plain substring search, so "xa=" would also match "a".
     */
    private String extractUrlParam(String url, String param) {
        if (url == null || param == null || url.isEmpty() || param.isEmpty()) {
            Oo0_2.〇oOOo8("Invalid input parameters for extractParamFromUrl: url=" +
                    url + ", param=" + param);
            return "";
        }
        try {
            String paramKey = param + "=";
            int startIndex = url.indexOf(paramKey);
            if (startIndex == -1) {
                Oo0_2.O0O00ooo("Parameter " + param + " not found in URL: " + url);
                return "";
            }
            startIndex += paramKey.length();

            int endIndex = url.indexOf("&", startIndex);
            if (endIndex == -1) {
                endIndex = url.length();
            }
            String value = url.substring(startIndex, endIndex);
            Oo0_2.Oo0〇8( "Extracted parameter " + param + "=" + value);
            return value;

        } catch (Exception e) {
            Oo0_2.O88("Failed to extract parameter "
                    + param + " from URL: " + url, e);
            return "";
        }
    }

    private EventSource connect(String url, EventCallRequest eventRequest, StreamListener listener) {
        String c   = extractUrlParam(url, "c");
        String a   = extractUrlParam(url, "a");
        String t   = extractUrlParam(url, "t");

        Gson gson = new Gson();
        String json = gson.toJson(eventRequest);

        // The values go in as c, t and userId of AesCryptoUtil, so the key is c+a+t. With a
        // 13-digit t that is 5+6+13=24 characters, padded with 8 '0'. Because t changes per
        // request, each request uses its own key and IV.
        String encryptionJson = AesCryptoUtil.encrypt(json, c, a, t);

        Oo0_2.Oo0〇8( json);
        Oo0_2.Oo0〇8( encryptionJson);

        initClient();

        // The body is the Base64 ciphertext, not plain JSON, even though its type is
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), encryptionJson);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Accept", "text/event-stream")
                .addHeader("Connection", "keep-alive")
                .build();


        try {
            // The field is overwritten on each call, so getEventSource and cancel see only the
            // most recent stream.
            eventSource = EventSources.createFactory(httpClient).newEventSource(request, new EventSourceListener() {

                @Override
                public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                    Oo0_2.Oo0〇8("onOpen");
                    mainHandler.post(() -> {
                    });
                }

                @Override
                public void onClosed(EventSource eventSource) {
                    Oo0_2.Oo0〇8("onClosed");
                    // A normal end of stream becomes onStop on the main thread, skipped when
                    // listener is null.
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onStop();
                        }
                    });
                }

                @Override
                public void onFailure(EventSource eventSource, Throwable t, Response response) {
                    Oo0_2.Oo0〇8("onFailure");
                    if (t != null) {
                        Oo0_2.Oo0〇8("onFailure  " + t.getMessage());
                    }
                    if (response != null) {
                        Oo0_2.Oo0〇8("onFailure  " + response.message());
                    }
                    // Any failure, whether a network error or an error response, is reported as
                    // onClose on the main thread.
                    mainHandler.post(listener::onClose);
                }

                @Override
                public void onEvent(EventSource eventSource, String id, String type, String data) {
                    Oo0_2.Oo0〇8(data);
                    // Only events whose data begins with "{" are forwarded, to onRequestFailed
                    // with their id and data; other events go no further.
                    if (data.startsWith("{")) {
                        mainHandler.post(() -> listener.onRequestFailed(eventSource, id, data));
                    }
                }
            });
            return eventSource;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only if creating the stream throws; eventSource then keeps its previous value.
        return null;

    }

    public EventSource getEventSource() {
        return eventSource;
    }

    public EventSource sendBdStream(HashMap<String, Object> reqParam, StreamListener listener) {
        return postEvent(BASE_URL, "bdStreamNew", "14013", reqParam, listener);
    }

    public void cancel() {
        if (eventSource != null) {
            // Stops the current stream. Cancelling all dispatcher calls also ends any other
            // request still running on the shared client.
            eventSource.cancel();
        }
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
    }

    /**
     * @param reqParam 请求参数
     * @param listener 回调监听器
     */
    public EventSource sendMagicChat(HashMap<String, Object> reqParam, StreamListener listener) {
        // Uses the same path as sendBdStream, differing only in command "magicChatStream" and code
        // "14038", which also feeds the key.
        return postEvent(BASE_URL, "magicChatStream", "14038", reqParam, listener);
    }

}
