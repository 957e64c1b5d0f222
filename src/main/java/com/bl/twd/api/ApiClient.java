/*
 * Holds one shared client that sends encrypted JSON POST requests with OkHttp and hands results
 * back on the main thread. buildAndSend builds the URL, filling in the c, v, a and t query values.
 * It then fills a request whose base block comes from fillBaseInfo, and passes both to
 * sendRequest. sendRequest reads c, a and t back out of that URL to feed AesCryptoUtil.encrypt,
 * posts the ciphertext, and returns an EventSource handle whose cancel aborts the underlying call.
 * The HTTP client is created on the first send and reused afterwards.
 */
package com.bl.twd.api;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Callback;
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
import com.bl.twd.callback.SuccessCallback;
import com.bl.twd.crypto.AesCryptoUtil;
import com.bl.twd.crypto.ApiConfig;
import com.bl.twd.network.bean.EventCallRequest;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.GsonUtils;
import com.google.gson.Gson;
import com.fenvero.common.util.DateUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.bl.twd.utils.LogUtils;

public class ApiClient {

    public static final String TEST_API_URL = "https://api-test.vendor.example/tools/account/api/";
    public static final String PROD_API_URL = ApiConfig.toolsUrl + "/account/api/";
    /**
     * volatile is what makes the double-checked locking in getInstance work, so another thread
     * never sees a partly built instance.
     */
    private static volatile ApiClient instance;
    private OkHttpClient httpClient;
    private Context context;
    /**
     * Overwritten by every sendRequest, so it only refers to the most recent request.
     */
    private EventSource activeCall;
    /**
     * OkHttp runs enqueue callbacks on its own threads, so every SuccessCallback call is posted
     * through this handler to the main looper.
     */
    private Handler mainHandler;

    private ApiClient() {
        context = BaseApplication.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static ApiClient getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Built once and then shared by all later sends. The pool keeps up to 20 idle connections
     * alive for 5 minutes, and each connect, read and write may take up to 180 seconds.
     */
    private void initHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }
    }


    /**
     * Public and static so any EventCallRequest can get the same base block. Model, oaid, unionid
     * and adtrackerid fall back to "0" when empty, so an empty Build.MODEL is sent as "0". The
     * other fields are copied as they are.
     */
    public static void fillBaseInfo(EventCallRequest.BaseInfo base) {
        base.df = AppConstants.cachedAccount;
        base.userid = UserInfo.getInstance().userId;
        base.sid = UserInfo.getInstance().sid;
        base.osid = "and";
        base.lg = "zh_hans";
        base.version = UserSession.getInstance().getVersion();
        String model = Build.MODEL;
        base.model = TextUtils.isEmpty(model) ? "0" : model;
        base.deviceid = BaseApplication.getShortOaid();
        base.ua = UserSession.getInstance().getUa();
        base.oaid = TextUtils.isEmpty(UserSession.getInstance().getOaid()) ? "0" : UserSession.getInstance().getOaid();
        base.unionid = TextUtils.isEmpty(UserInfo.getInstance().authUnionid) ? "0" : UserInfo.getInstance().authUnionid;
        base.adtrackerid = !TextUtils.isEmpty(AppConstants.cachedChannel) ? AppConstants.cachedChannel : "0";
        base.pid = "aitw";
        base.thirduid = BaseApplication.getGravityClientId();
        base.installfrom = BaseApplication.getInstallerPackage();

    }


    private EventSource sendRequest(String url, EventCallRequest request, SuccessCallback callback) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(request);
        // The three values come from the URL that buildAndSend composed. A missing parameter
        // yields "" from extractUrlParam rather than an exception.
        String ct = extractUrlParam(url, "c");
        String at = extractUrlParam(url, "a");
        String tt = extractUrlParam(url, "t");
        String encryptedData = AesCryptoUtil.encrypt(jsonData, ct, at, tt);
        LogUtils.info(ct + "--" + encryptedData);
        initHttpClient();
        // The encrypted string is the whole body, even though it is labelled application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), encryptedData);
        Request baseRequest = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();


        Call httpCall = httpClient.newCall(baseRequest);
        // The handle exposes only request() and cancel(). Cancelling makes OkHttp report an
        // IOException to onFailure, so the caller then gets callback.onFailure.
        EventSource activeCall = new EventSource() {
            @Override
            public Request request() {
                return httpCall.request();
            }

            @Override
            public void cancel() {
                httpCall.cancel();
            }
        };

        httpCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.info("onFailure: " + e.getMessage());
                mainHandler.post(callback::onFailure);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // A non-2xx status, or a response with no body, goes to onFailure rather than
                    // onSuccess.
                    if (response.isSuccessful() && response.body() != null) {
                        String responseBody = response.body().string();
                        LogUtils.info("Response: " + responseBody);
                        // The body is read here on the OkHttp thread, and only the finished string
                        // is handed to the main thread.
                        mainHandler.post(() -> callback.onSuccess(responseBody));
                    } else {
                        LogUtils.info("Request failed with code: " + response.code());
                        mainHandler.post(callback::onFailure);
                    }
                } catch (Exception e) {
                    LogUtils.error("Error processing response: " + e.getMessage());
                    mainHandler.post(callback::onFailure);
                } finally {
                    // Closing in finally hands the connection back to the pool on every path,
                    // including the failure and exception branches.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
        this.activeCall = activeCall;
        return activeCall;
    }


    /**
     * Matches the first occurrence of "param=" anywhere in the URL, and the value runs up to the
     * next '&' or to the end. For "...c=17601&v=9.2&a=andmjd&t=123", param "a" yields "andmjd" and
     * param "t" yields "123". Bad input, a missing parameter or an exception all yield "".
     */
    private String extractUrlParam(String url, String param) {
        if (url == null || param == null || url.isEmpty() || param.isEmpty()) {
            LogUtils.error("Invalid input parameters for extractParamFromUrl: url=" + url + ", param=" + param);
            return "";
        }
        try {
            String paramPrefix = param + "=";
            int start = url.indexOf(paramPrefix);
            if (start == -1) {
                LogUtils.warn("Parameter " + param + " not found in URL: " + url);
                return "";
            }
            start += paramPrefix.length(); // 跳过参数名和等号
            int end = url.indexOf("&", start);
            String value = end == -1 ? url.substring(start) : url.substring(start, end);
            LogUtils.info("Extracted parameter " + param + "=" + value);
            return value;
        } catch (Exception e) {
            LogUtils.error("Failed to extract parameter " + param + " from URL: " + url, e);
            return "";
        }
    }


    /**
     * 构建并发送请求的通用方法
     *
     * @param baseUrl  请求的 URL
     * @param cmd      请求的命令
     * @param c        URL 中的 c 参数
     * @param param    请求的参数
     * @param callback 回调对象，用于处理请求的成功和失败情况
     * @return 请求的调用对象，可用于取消请求
     */
    private EventSource buildAndSend(String baseUrl, String cmd, String c, HashMap<String, Object> param, SuccessCallback callback) {
        // t is the current time in milliseconds, so each URL differs. sendRequest later extracts
        // c, a and t from this string as encryption inputs.
        String url = baseUrl + "c=" + c + "&v=9.2&a=andmjd&t=" + DateUtils.currentTimeMillis();
        LogUtils.info(url);
        EventCallRequest request = new EventCallRequest();
        request.setCmd(cmd);
        fillBaseInfo(request.getBase());
        // Caller parameters are added after the base block is filled. param must not be null,
        // because putAll(null) throws.
        request.getParam().putAll(param);
        LogUtils.debug("eventRequest", c + ": " + GsonUtils.beanToJson(request));
        return sendRequest(url, request, callback);
    }


    /**
     * Sends command "getOssCredential" with c=17601 to the production URL. The returned handle can
     * cancel the request.
     */
    public EventSource getOssCredential(HashMap<String, Object> param, SuccessCallback callback) {
        return buildAndSend(PROD_API_URL, "getOssCredential", "17601", param, callback);
    }


}
