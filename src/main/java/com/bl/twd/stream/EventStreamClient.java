package com.bl.twd.stream;

import Ou3007Oou30070O00.O0O00ooo;
import Ou3007Oou30070O00.O0u3007888O;
import Ou3007Oou30070O00.O88;
import Ou3007Oou30070O00.OO888ou3007;
import Ou3007Oou30070O00.Oo80O;
import Ou3007Oou30070O00.Ooo0;
import Ou3007Oou30070O00.u30070O880OO.Oo_2;
import Ou3007Oou30070O00.u30070O880OO.o8u30070u3007_2;
import Ou3007Oou30070O00.u30070O880OO.u30070u3007oO08_2;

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

public class EventStreamClient {

    public final static String BASE_URL = "https://api.example/chat/api/";

    private Context context;
    private u30070u3007oO08_2 eventSource;
    private OO888ou3007 httpClient;
    private static volatile EventStreamClient instance;
    private Handler mainHandler;

    // 私有构造函数
    private EventStreamClient() {
        context = BaseApplication.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 双重检查锁定单例
    public static EventStreamClient getInstance() {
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
            httpClient = new OO888ou3007.Oo0_2()
                    .〇oOOo8(180, TimeUnit.SECONDS)
                    .〇0088008o(180, TimeUnit.SECONDS)
                    .o〇8(180, TimeUnit.SECONDS)
                    .o0oO0o0(new O88(20, 5, TimeUnit.MINUTES))
                    .O〇Oo〇0O00();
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

    private u30070u3007oO08_2 postEvent(String BASE_URL, String cmd, String code, HashMap<String, Object> reqParam, StreamListener listener) {
        String url = BASE_URL + "c=" + code + "&v=9.2&a=andmjd&t=" + DateUtils.currentTimeMillis();
        Oo0_2.Oo0〇8(url);

        EventCallRequest request = new EventCallRequest();
        request.setCmd(cmd);

        EventCallRequest.BaseInfo baseInfo = request.getBase();
        fillBaseInfo(baseInfo);

        Map<String, Object> param = request.getParam();
        param.putAll(reqParam);

        Oo0_2.O〇Oo〇0O00("eventRequest", code + ": " + GsonUtils.beanToJson(request));

        return connect(url, request, listener);
    }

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

    private u30070u3007oO08_2 connect(String url, EventCallRequest eventRequest, StreamListener listener) {
        String c   = extractUrlParam(url, "c");
        String a   = extractUrlParam(url, "a");
        String t   = extractUrlParam(url, "t");

        Gson gson = new Gson();
        String json = gson.toJson(eventRequest);

        String encryptionJson = AesCryptoUtil.encrypt(json, c, a, t);

        Oo0_2.Oo0〇8( json);
        Oo0_2.Oo0〇8( encryptionJson);

        initClient();

        O0O00ooo body = O0O00ooo.create(Oo80O.oo("application/json"), encryptionJson);
        Ooo0 request = new Ooo0.Oo0_2()
                .oo8o〇O〇00(url)
                .O8〇〇O8OO(body)
                .Oo0("Accept", "text/event-stream")
                .Oo0("Connection", "keep-alive")
                .〇0〇oO08();


        try {
            eventSource = Oo_2.Oo0(httpClient).Oo0(request, new o8u30070u3007_2() {

                @Override
                public void Oo(@NonNull u30070u3007oO08_2 eventSource, @NonNull O0u3007888O response) {
                    Oo0_2.Oo0〇8("onOpen");
                    mainHandler.post(() -> {
                    });
                }

                @Override
                public void Oo0(u30070u3007oO08_2 eventSource) {
                    Oo0_2.Oo0〇8("onClosed");
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onStop();
                        }
                    });
                }

                @Override
                public void o8〇0〇(u30070u3007oO08_2 eventSource, Throwable t, O0u3007888O response) {
                    Oo0_2.Oo0〇8("onFailure");
                    if (t != null) {
                        Oo0_2.Oo0〇8("onFailure  " + t.getMessage());
                    }
                    if (response != null) {
                        Oo0_2.Oo0〇8("onFailure  " + response.OO8O());
                    }
                    mainHandler.post(listener::onClose);
                }

                @Override
                public void 〇0〇oO08(u30070u3007oO08_2 eventSource, String id, String type, String data) {
                    Oo0_2.Oo0〇8(data);
                    if (data.startsWith("{")) {
                        mainHandler.post(() -> listener.onRequestFailed(eventSource, id, data));
                    }
                }
            });
            return eventSource;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    public u30070u3007oO08_2 getEventSource() {
        return eventSource;
    }

    public u30070u3007oO08_2 sendBdStream(HashMap<String, Object> reqParam, StreamListener listener) {
        return postEvent(BASE_URL, "bdStreamNew", "14013", reqParam, listener);
    }

    public void cancel() {
        if (eventSource != null) {
            eventSource.cancel();
        }
        if (httpClient != null) {
            httpClient.oO().〇0〇oO08();
        }
    }

    /**
     * @param reqParam 请求参数
     * @param listener 回调监听器
     */
    public u30070u3007oO08_2 sendMagicChat(HashMap<String, Object> reqParam, StreamListener listener) {
        return postEvent(BASE_URL, "magicChatStream", "14038", reqParam, listener);
    }

}
