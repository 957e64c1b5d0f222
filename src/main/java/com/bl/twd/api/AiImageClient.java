/*
 * Sends three kinds of encrypted POST request to ApiConfig.streamUrl and passes the raw response
 * text to a ResultCallback. Each method builds a map holding cmd, base and param, serializes it to
 * JSON, encrypts that JSON with a key string equal to the request's c code, and posts the
 * ciphertext as the body. generateImage and getFreeTimes use fastjson with Base64DES.encrypt2,
 * while imageToImage uses Gson with CryptoHelper and a seconds timestamp. Every method returns at
 * once, and its callback runs later on a ThreadPool worker thread.
 */
package com.bl.twd.api;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;

import com.alibaba.fastjson.JSONObject;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.crypto.ApiConfig;
import com.bl.twd.user.ThreadPool;
import com.bl.twd.utils.Base64DES;
import com.bl.twd.utils.CryptoHelper;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;
import u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * AI生图和图生图
 */
public class AiImageClient {

    /**
     * AI生图
     * - 接口 c=1013，Base64DES 加密
     *
     * @param params 请求参数
     * @param callback 异步回调
     */
    public void generateImage(HashMap<String, Object> params, ResultCallback callback) {
        // The network call is blocking, so it runs on a pool thread. onSuccess and onFailed are
        // therefore called off the caller's thread.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String url = ApiConfig.streamUrl + "/chat/api3/c=1013&v=4&a=andmjd";

                JSONObject jsonParam = new JSONObject();
                jsonParam.put("cmd","aiImage");
                // base comes from Utils.getBaseInfo(). imageToImage builds its base from
                // ApiConfig.buildAiRequestParams() instead.
                jsonParam.put("base", Utils.getBaseInfo());
                jsonParam.put("param", params);

                String json = jsonParam.toJSONString();
                // The second argument "1013" matches c=1013 in the url.
                String data = Base64DES.encrypt2(json, "1013");

                // The url, the plain JSON and the ciphertext are passed in that order. The other
                // two methods follow the same order.
                Oo0_2.Oo0〇8(url);
                Oo0_2.Oo0〇8(json);
                Oo0_2.Oo0〇8(data);

                // The body is the encrypted string, not the JSON. The explicit header adds charset
                // to the declared media type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
                Request request = new Request.Builder()
                        .url(url)
                        .header("Content-Type", "application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    // Each call builds a new client with its own pool of up to 20 idle connections
                    // kept for 5 minutes, so connections are not reused across calls. The
                    // 180-second connect, read and write limits apply to each phase separately.
                    Response response = new OkHttpClient.Builder()
                            .connectTimeout(180, TimeUnit.SECONDS)
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                            .build()
                            .newCall(request).execute();
                    // The body is read fully whatever the HTTP status, so a non-2xx reply with a
                    // body still reaches onSuccess.
                    String resStr = response.body().string();
                    response.close();
                    Oo0_2.Oo0〇8(resStr);
                    // The server text is handed over unparsed, and callers must decode it.
                    callback.onSuccess(resStr);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // The exception is only printed, and the callback receives a fixed message.
                    // Only failures inside the try block reach here.
                    callback.onFailed("请求失败");
                }
            }
        });
    }

    /**
     * 图生图
     * - 接口 c=14316&v=9.1，使用 CryptoHelper 加密
     *
     * @param params 请求参数
     * @param callback 异步回调
     */
    public void imageToImage(HashMap<String, Object> params, ResultCallback callback) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // t is Unix time in seconds from integer division, for example 12345678 ms gives
                // 12345.
                String url = ApiConfig.streamUrl + "/chat/api3/c=14316&v=9.1&a=andmjd&t=" + System.currentTimeMillis() / 1000L;

                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("cmd", "img2Img");
                paramMap.put("base", ApiConfig.buildAiRequestParams());
                paramMap.put("param", params);

                // Gson serializes the outer map and nests params unchanged under "param".
                String json = new Gson().toJson(paramMap);
                // The arguments are the c code, the same value as the url's a parameter, and a
                // fresh seconds value as a string. That seconds value is computed separately from
                // the one in the url.
                String data = CryptoHelper.INSTANCE.encrypt(json, "14316", "andmjd",
                        System.currentTimeMillis() / 1000L + "");

                Oo0_2.Oo0〇8(url);
                Oo0_2.Oo0〇8(json);
                Oo0_2.Oo0〇8(data);

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
                Request request = new Request.Builder()
                        .url(url)
                        .header("Content-Type", "application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    Response response = new OkHttpClient.Builder()
                            .connectTimeout(180, TimeUnit.SECONDS)
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                            .build()
                            .newCall(request).execute();
                    String resStr = response.body().string();
                    response.close();
                    Oo0_2.Oo0〇8(resStr);
                    callback.onSuccess(resStr);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFailed("请求失败");
                }
            }
        });
    }

    /**
     * 获取AI生图免费次数
     * - 接口 c=1016
     */
    public void getFreeTimes(ResultCallback callback) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String url = ApiConfig.streamUrl + "/chat/api3/c=1016&v=4&a=andmjd";

                JSONObject jsonParam = new JSONObject();
                jsonParam.put("cmd", "getFreeTimes");
                jsonParam.put("base", Utils.getBaseInfo());
                // An empty map makes the request carry "param":{} rather than omit the key.
                jsonParam.put("param", new HashMap<>());

                String json = jsonParam.toJSONString();
                // Key "1016" matches c=1016 in the url, as "1013" does in generateImage.
                String data = Base64DES.encrypt2(json, "1016");

                Oo0_2.Oo0〇8(url);
                Oo0_2.Oo0〇8(json);
                Oo0_2.Oo0〇8(data);

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
                Request request = new Request.Builder()
                        .url(url)
                        .header("Content-Type", "application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    Response response = new OkHttpClient.Builder()
                            .connectTimeout(180, TimeUnit.SECONDS)
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                            .build()
                            .newCall(request).execute();
                    String resStr = response.body().string();
                    response.close();
                    Oo0_2.Oo0〇8(resStr);
                    callback.onSuccess(resStr);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFailed("请求失败");
                }
            }
        });
    }
}
