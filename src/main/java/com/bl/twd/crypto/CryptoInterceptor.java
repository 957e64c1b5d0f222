/*
 * Intercepts every OkHttp call and encrypts the request body and decrypts the response body, using
 * the query parameter "c" as the key for Base64DES. intercept pulls that value and the URL before
 * "c=", then passes both to encryptRequest and decryptBody, which pick a scheme by matching that
 * URL against the ApiConfig base URLs. Calls without a "c=" part pass through untouched.
 */
package com.bl.twd.crypto;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

import android.text.TextUtils;

import com.bl.twd.utils.Base64DES;
import com.bl.twd.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密拦截器
 */
public class CryptoInterceptor implements Interceptor {

    private static final String TAG = "DataEncryptInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String urlStr = request.url().toString();
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("Url path: " + request.url());
        String[] split = urlStr.split("c=");
        String cmd = null;
        if (split.length > 1) {
            cmd = request.url().queryParameter("c");
            // When the parsed query parameter is empty, the raw text after "c=" is cut at the
            // first '&' instead, so "login&b=2" still yields "login".
            if (StringUtil.isEmpty(cmd))
                cmd = trimUrl(split[1]);
        }
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd: " + cmd);

        //网络请求并获取数据
        Response response;
        // Requests to the fixed host prefix are sent without encryption, but their responses still
        // go through decryptBody below.
        if (cmd != null && !urlStr.startsWith("http://203.0.113.10:8080")) {
            Request encryptRequest = encryptRequest(request,cmd,split[0]);
            // encryptRequest returns null for a body-less request, so the original request is sent
            // as is.
            response = chain.proceed(encryptRequest != null ? encryptRequest : request);
        }else {
            response = chain.proceed(request);
        }

        //解密并修改数据
        if (cmd != null){
        response = decryptBody(response,cmd,split[0]);
        }

        ResponseBody body = response.body();

        return response;

    }

    /**
     * 加密请求体
     * @param request 请求
     * @param cmd cmd
     * @param url url
     * @return 加密之后的请求，没有报文体时为null
     * @throws IOException 异常
     */
    private  Request encryptRequest(Request request,String cmd,String url) throws IOException {
        // Stays null when there is no body, which tells intercept to keep the original request.
        Request encryptRequest = null;
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            //读取明文
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            // The content type's charset wins; UTF-8 is only the fallback.
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String string = buffer.readString(charset);
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt "+" cmd=="+cmd+" string=="+string);
            String encryStr = string;
            // Only the bizt, tweet, tts, tools and stream base URLs are encrypted, all with cmd as
            // the key; any other URL keeps its plaintext body.
            if (url.contains(ApiConfig.biztUrl)) {
                encryStr = Base64DES.encrypt2(string, cmd);
            }else if (url.contains(ApiConfig.tweetUrl)
                    ||url.contains(ApiConfig.ttsUrl)
                    ||url.contains(ApiConfig.toolsUrl)
                    ||url.contains(ApiConfig.streamUrl)){
                encryStr = Base64DES.encrypt2(string, cmd);
            }
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt "+" encryptStr=="+encryStr);
            //新的请求体
            RequestBody encryBody = RequestBody.create(contentType, encryStr);
            //新的request请求
             encryptRequest = request.newBuilder()
                    .post(encryBody)
                    .build();
        }
        return encryptRequest;
    }

    /**
     * 解密响应（主要是解析响应的body）
     * @param response 响应
     * @param cmd cmd
     * @param url url
     * @return 解密之后的响应
     * @throws IOException 异常
     */
    private Response decryptBody(Response response,String cmd,String url) throws IOException {
        Response newResponse = response;
        // Only successful responses (2xx codes) are decrypted; any other response is returned
        // unchanged.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            // Buffers the whole body, and the clone below reads it without draining the source
            // buffer.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // Unlike encryptRequest, the fallback here is the platform default charset, not UTF-8.
            Charset charset = Charset.defaultCharset();
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String originStr = buffer.clone().readString(charset);
            String decryptStr = originStr;
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("decrypt "+" cmd11=="+cmd+"    decryptStr=="+decryptStr);

            if (cmd!=null) {
                if (url.contains(ApiConfig.biztUrl)) {
                    decryptStr = Base64DES.decrypt2(originStr, cmd);
                } else if (url.contains(ApiConfig.tweetUrl)
                        || url.contains(ApiConfig.toolsUrl)
                        || url.contains(ApiConfig.ttsUrl)) {
                    try {
                        JSONObject jsonObject = new JSONObject(originStr);
                        // A missing "code" or "data" key throws JSONException, which is rethrown
                        // as an IOException and fails the call.
                        String code = jsonObject.getString("code");
                        String data = jsonObject.getString("data");

                        if (!url.startsWith("http://203.0.113.10:8080")){
                            String data2 = Base64DES.decrypt2(data, cmd);
                            // An empty decryption result keeps the raw "data" string.
                            if (!TextUtils.isEmpty(data2))
                                data = data2;
                        }

                        // A decrypted "data" starting with "{" or "[" is nested as a real JSON
                        // object or array, so callers get structured JSON. Otherwise it stays a
                        // string, and an empty value leaves the field as it was.
                        if (StringUtil.isNotEmpty(data) && data.startsWith("{")) {
                            jsonObject.put("data", new JSONObject(data));
                        } else if (StringUtil.isNotEmpty(data) && data.startsWith("[")) {
                            jsonObject.put("data", new JSONArray(data));
                        } else if (StringUtil.isNotEmpty(data)) {
                            jsonObject.put("data", data);
                        }

                        decryptStr = jsonObject.toString();
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }

                } else if (url.contains(ApiConfig.streamUrl)) {
                    decryptStr = Base64DES.decrypt2(originStr, cmd);
                }
            }

            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd22=="+cmd+"  decryptStr=="+decryptStr);

            ResponseBody decryBody;
            // If decryption yields null, the undecrypted body text is used instead.
            if (decryptStr != null) {
                decryBody = ResponseBody.create(contentType, decryptStr);
            } else {
                decryBody = ResponseBody.create(contentType, originStr);
            }
            newResponse = response
                    .newBuilder()
                    .body(decryBody)
                    .build();
        }

        return newResponse;
    }

    /**
     * Returns the text before the first '&', or "" if splitting throws (for example on a null
     * key).
     */
    public String trimUrl(String key){
        try {
            String id = key.split("&")[0];
            return id;
        }catch (Exception ignore){
        }
        return "";
    }

}
