/*
 * Builds, encrypts and posts command requests to three base URLs, and hands each reply to the
 * caller as a string on the Android main thread. Each public operation picks a base URL, a command
 * name and a numeric code. postApiRequest or postTtsRequest then turns these into a query string
 * and wraps the caller's parameters with device and user fields from fillBaseInfo. enqueueCall
 * reads c, a and t back out of that query string to encrypt the Gson JSON, enqueues the request on
 * a lazily built OkHttpClient, and returns a cancellable EventSource. The single shared instance
 * remembers only the latest request in lastCall, which cancelAll cancels along with every other
 * call on the client.
 */
package com.bl.twd.api;

import com.bl.twd.crypto.ApiConfig;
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

import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.UserSession;
import com.bl.twd.network.bean.EventCallRequest;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CryptoHelper;
import com.google.gson.Gson;
import com.fenvero.common.util.JsonUtils;
import com.fenvero.common.util.DateUtils;
import com.bl.twd.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class AiApiClient {
    // service url
    public static final String TTS_API_URL = ApiConfig.ttsUrl + "/api/";
    /**
     * Base URLs are fixed from ApiConfig when the class loads. Callers then append the query
     * straight after the trailing slash with no question mark, e.g. PHOTO_API_URL +
     * "c=17101&v=9.2&a=andmjd&t=42".
     */
    public static final String VIDEO_API_URL = ApiConfig.toolsUrl + "/unified-video/api/";
    public static final String PHOTO_API_URL = ApiConfig.toolsUrl + "/photo/api/";


    // 删除视频
    private static final String c_deleteVideo = "17006";
    // 拉取视频列表
    private static final String c_getPageList = "17005";

    // 自适应裁剪
    private static final String c_cutFigure = "17101";
    // 人脸检测
    private static final String c_detectFace = "17112";
    // 人脸替换
    private static final String c_faceReplace = "17110";


    // 图转图
    private static final String c_imgCreateImgV2 = "13022";
    // 文字生成图片
    private static final String C_TEXT_CREATEIMGV2 = "13023";

    // AI 生成图片任务提交
    private static final String C_CREATE_IMAGE = "17120";

    // 换装
    private static final String c_chang_clothes_task_submission = "17117";

    // 添加背景
    private static final String c_addBg = "17102";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AiApiClient instance;

    private Context appContext;

    /**
     * Created on the first request by ensureClient, not in the constructor; cancelAll skips it
     * while it is still null.
     */
    private OkHttpClient httpClient;
    private Handler mainHandler;
    /**
     * Overwritten by every enqueueCall, so it refers only to the most recent request from any
     * operation.
     */
    private EventSource lastCall;
    /**
     * enqueueCall reports only through onSuccess and onError, each posted to the main thread.
     */
    public interface ResponseCallback {

        void onSuccess(String response);

        /**
         * The default ignores the EventSource and the image URL and forwards result to onSuccess.
         */
        default void onResponse2(EventSource call,String imageUrl,String result) {  onSuccess(result);}

        void onError();
        default void onCancel(){};
    }

    private AiApiClient() {
        this.appContext = BaseApplication.getInstance();
        // Main-Looper handler that moves OkHttp's background callbacks onto the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static AiApiClient getInstance() {
        if (instance == null) {
            synchronized (AiApiClient.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a client.
                if (instance == null) {
                    instance = new AiApiClient();
                }
            }
        }
        return instance;
    }


    private void ensureClient() {
        // Built once with 180-second connect, read and write timeouts and a pool that keeps up to
        // 20 idle connections for five minutes; later requests reuse it.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(180L, TimeUnit.SECONDS)
                    .readTimeout(180L, TimeUnit.SECONDS)
                    .writeTimeout(180L, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }
    }

    /**
     * 填充基础信息
     */
    private void fillBaseInfo(EventCallRequest.BaseInfo base) {
        // Values are read from the user, session and application state at call time, so each
        // request carries whatever is current when it is built.
        base.df = AppConstants.cachedAccount;
        base.userid = UserInfo.getInstance().userId;

        base.sid = UserInfo.getInstance().sid;
        // Keeps the first three characters of osid. A shorter osid makes substring throw
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        base.osid = UserSession.getInstance().getOsid().substring(0, 3);
        base.lg = "zh_hans";
        base.version = UserSession.getInstance().getVersion();

        String model = Build.MODEL;
        // Empty or null model, oaid, unionid and channel are sent as "0" rather than blank;
        // deviceid and the remaining fields pass through unchanged.
        if (TextUtils.isEmpty(model)) {
            model = "0";
        }
        base.model = model;
        String displayOAID = BaseApplication.getDisplayOaid();
        base.deviceid = displayOAID;
        base.ua = UserSession.getInstance().getUa();

        String oAID = UserSession.getInstance().getOaid();
        if (TextUtils.isEmpty(oAID)) {
            oAID = "0";
        }
        base.oaid = oAID;

        String unionid = UserInfo.getInstance().authUnionid;
        if (TextUtils.isEmpty(unionid)) {
            unionid = "0";
        }
        base.unionid = unionid;

        String channel = AppConstants.cachedChannel;
        if (!TextUtils.isEmpty(channel)) {
            base.adtrackerid = channel;
        } else {
            base.adtrackerid = "0";
        }

        base.pid = "aitw";
        base.installfrom = BaseApplication.getInstallerPackage();
        base.thirduid = BaseApplication.getGravityClientId();
    }

    /**
     * 发送HTTP请求的核心方法
     */
    private EventSource enqueueCall(String url, EventCallRequest event, ResponseCallback callback) {

        // 提取c和a参数

        String c = extractUrlParam(url, "c");
        // The code, the query's a and the timestamp are read back from the caller-built URL, so
        // the URL format and the encryption inputs must stay in step. A missing parameter reaches
        // encrypt as "".
        String a = extractUrlParam(url, "a");
        String s = extractUrlParam(url, "t");

        // 转换为JSON
        String json = new Gson().toJson(event);
        // The body sent is this encrypted string, not the plain JSON, although the content type
        // still says application/json.
        String encrypt = CryptoHelper.INSTANCE.encrypt(json, c,a,s);

        ensureClient();
        RequestBody o0O00ooo = RequestBody.create(MediaType.parse("application/json"), encrypt);
        Request request = new Request.Builder()
                .url(url)
                .post(o0O00ooo)
                .build();

        Call call = httpClient.newCall(request);
         // Wraps the Call in an EventSource whose request() and cancel() delegate to it, giving
         // the caller a handle to cancel this one request.
         EventSource call1 = new EventSource() {
            @Override
            public Request request() {
                return call.request();
            }

            @Override
            public void cancel() {
                call.cancel();
            }
        };
        // Asynchronous: the method returns before any reply arrives, and these callbacks run on
        // OkHttp worker threads until posted to mainHandler.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull IOException e) {
                LogUtils.logDebug("onFailure: " + e.getMessage());
                // OkHttp also calls onFailure when a call is cancelled, so cancel() and cancelAll
                // end in onError on the main thread.
                mainHandler.post(callback::onError);
            }

            @Override
            public void onResponse(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Response response) throws IOException {
                try {
                    // A non-2xx status or a missing body both become onError; the status code is
                    // only logged.
                    if (response.isSuccessful() && response.body() != null) {
                        // Read fully on the worker thread before posting, so the main thread
                        // receives a finished string and no network reading happens there.
                        String responseBody = response.body().string();
                        LogUtils.logDebug("Response: " + responseBody);
                        mainHandler.post(() -> callback.onSuccess(responseBody));
                    } else {
                        LogUtils.logDebug("Request failed with code: " + response.code());
                        mainHandler.post(callback::onError);
                    }
                } catch (Exception e) {
                    LogUtils.logError("Error processing response: " + e.getMessage());
                    mainHandler.post(callback::onError);
                } finally {
                    // The finally block releases the connection on every path, including the error
                    // and exception branches.
                    if (response.body() != null) {
                        response.body().close();  // 确保关闭响应体
                    }
                }
            }
        });
        // Replaces any earlier tracked call without cancelling it.
        lastCall = call1;
        return call1;
    }
    /**
     * 从URL字符串中提取指定参数
     * @param url 完整的URL字符串
     * @param paramName 要提取的参数名
     * @return 参数值，如果不存在或出错则返回空字符串
     */
    private String extractUrlParam(String url, String paramName) {
        // Null or empty inputs return "" instead of throwing.
        if (url == null || paramName == null || url.isEmpty() || paramName.isEmpty()) {
            LogUtils.logError("Invalid input parameters for extractParamFromUrl: url=" + url + ", param=" + paramName);
            return "";
        }

        try {
            // 构建完整的搜索模式（参数名=）
            String searchPattern = paramName + "=";

            // 查找参数在URL中出现的第一个位置
            int startIndex = url.indexOf(searchPattern);

            // Takes the first occurrence of name= anywhere in the string. For example, in
            // ".../photo/api/c=17101&v=9.2&a=andmjd&t=42", searching for a finds "&a=andmjd" and
            // returns "andmjd".
            if (startIndex == -1) {
                // 参数在URL中不存在
                LogUtils.logWarn("Parameter " + paramName + " not found in URL: " + url);
                return "";
            }

            // 计算参数值开始的位置
            int valueStartIndex = startIndex + searchPattern.length();

            // 查找参数值结束的位置（由&分隔）
            int valueEndIndex = url.indexOf("&", valueStartIndex);

            // 如果找不到&，则参数值延续到URL末尾
            String paramValue;
            // The value runs to the next & or to the end of the string; for t, the last parameter,
            // that is the whole timestamp, 42 in the example above.
            if (valueEndIndex == -1) {
                paramValue = url.substring(valueStartIndex);
            } else {
                paramValue = url.substring(valueStartIndex, valueEndIndex);
            }

            // 记录成功信息
            LogUtils.logDebug("Extracted parameter " + paramName + "=" + paramValue);

            return paramValue;

        } catch (Exception e) {
            // 记录错误信息
            LogUtils.logErrorWithThrowable("Failed to extract parameter " + paramName + " from URL: " + url, e);
            // Any unexpected exception also yields "", so encryption proceeds with an empty input
            // rather than failing here.
            return "";
        }
    }


    /**
     * TTS API请求
     */
    private EventSource postTtsRequest(String baseUrl, String cmd, String a, HashMap<String, Object> param, ResponseCallback callback) {
        // The command code goes into c, while the query's own a is the fixed andmjd; t is the
        // current millisecond time, so each request URL differs.
        String url = baseUrl +  "c=" + a + "&v=9.2&a=andmjd&t=" + DateUtils.currentTimeMillis();
        LogUtils.logDebug(url);
        // 创建请求基础信息
        EventCallRequest call = new EventCallRequest();
        call.setCmd(cmd);
        fillBaseInfo(call.getBase());
        // The caller's entries are merged into the request's own param map, beside the base block
        // filled just above.
        call.getParam().putAll(param);

        // This JsonUtils serialization is used only for the log; enqueueCall serializes the same
        // object again with Gson for sending.
        String json = JsonUtils.toJson(call);
        LogUtils.logDebugTagged("eventRequest", a + ": " + json);

        return enqueueCall(url, call, callback);
    }
    /**
     * 普通API请求
     */
    private EventSource postApiRequest(String baseUrl, String cmd, String a, HashMap<String, Object> param, ResponseCallback callback) {
        // Builds the URL and request exactly as postTtsRequest does; the two differ only in which
        // base URL their callers pass.
        String url = baseUrl  + "c=" + a + "&v=9.2&a=andmjd&t=" + DateUtils.currentTimeMillis();
        LogUtils.logDebug(url);
        EventCallRequest call = new EventCallRequest();
        call.setCmd(cmd);
        fillBaseInfo(call.getBase());
        call.getParam().putAll(param);

        String json = JsonUtils.toJson(call);
        LogUtils.logDebugTagged("eventRequest", a + ": " + json);
        return enqueueCall(url, call, callback);
    }



    /*
    *删除视频
    **/
    public  EventSource deleteVideo(HashMap<String, Object> param, ResponseCallback callback) {
        // deleteVideo and getPageList go to VIDEO_API_URL; the photo operations, including
        // createImage, go to PHOTO_API_URL.
        return postApiRequest(VIDEO_API_URL,"deleteVideo", c_deleteVideo, param, callback);
    }

    public  EventSource getLastCall() {
        // Null before the first request and after cancelAll.
        return  lastCall;
    }
    /**
     * 自适应裁剪
     */
    public  EventSource cutFigure(HashMap<String, Object> param, ResponseCallback callback) {
        return postApiRequest(PHOTO_API_URL,"cutFigure", c_cutFigure, param, callback);
    }
    /**
     * 人脸检测
     */
    public  EventSource detectFace(HashMap<String, Object> param, ResponseCallback callback) {
        return postApiRequest(PHOTO_API_URL,"detectFace", c_detectFace, param, callback);
    }

    /**
     * 人脸替换
     */
    public  EventSource faceReplace(HashMap<String, Object> param, ResponseCallback callback) {
        return postApiRequest(PHOTO_API_URL,"faceReplace", c_faceReplace, param, callback);
    }


    /**
     * 换装任务提交
    */
    public  EventSource submitChangeClothes(HashMap<String, Object> param, ResponseCallback callback) {
        return postApiRequest(PHOTO_API_URL,"changeClothesTaskSubmission", c_chang_clothes_task_submission, param, callback);
    }


    /**
     * 图生图
     */
    public  EventSource createImageFromImg(HashMap<String, Object> param, ResponseCallback callback) {
        // This and createImageFromText are the only operations routed to TTS_API_URL.
        return postTtsRequest(TTS_API_URL, "imgCreateImgV2",c_imgCreateImgV2, param, callback);
    }

    /**
     * 文生图
     */
    public  EventSource createImageFromText(HashMap<String, Object> param, ResponseCallback callback) {
        return postTtsRequest(TTS_API_URL, "textCreateImgV2", C_TEXT_CREATEIMGV2, param, callback);
    }

    /**
     * AI 生成图片
     */
    public  EventSource createImage(HashMap<String, Object> param, ResponseCallback callback) {
        return postApiRequest(PHOTO_API_URL, "createImage", C_CREATE_IMAGE, param, callback);
    }

    /**
     * 添加背景
     */
    public  EventSource addBg(HashMap<String, Object> param, ResponseCallback callback) {
        return postApiRequest(PHOTO_API_URL,"addBg", c_addBg, param, callback);
    }


    /**
     * 清除所有请求
     */
    public void cancelAll() {
        if(lastCall != null){
            // Clearing the field after cancelling stops getLastCall from returning a dead handle.
            lastCall.cancel();
            lastCall = null;
        }
        if (httpClient != null) {
            // Also cancels earlier requests that lastCall no longer tracks; each cancelled call
            // still reports onError.
            httpClient.dispatcher().cancelAll();
        }
    }

    public  EventSource getPageList(HashMap<String, Object> param, ResponseCallback callback) {
        return postApiRequest(VIDEO_API_URL,"getPageList", c_getPageList, param, callback);
    }

}
