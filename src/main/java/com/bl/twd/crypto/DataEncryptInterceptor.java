/*
 * Rewrites OkHttp traffic for calls whose URL carries a "c" command: intercept reads the command,
 * encrypts the outgoing body with it, forwards the request, then decrypts the reply with the same
 * command. The URL text before the first "c=" decides which Base64DES routine applies, and
 * encryptRequest and decryptResponse test the same AppConstants values in their if-chains. Calls
 * to the fixed host prefix are sent unencrypted, but their replies still go through
 * decryptResponse. The interceptor keeps no state between calls.
 */
package com.bl.twd.crypto;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

import android.text.TextUtils;

import com.bl.twd.AppConstants;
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
 * 数据加密拦截器
 */
public class DataEncryptInterceptor implements Interceptor {

    private static final String TAG = "DataEncryptInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().toString();
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("Url path: " + request.url());

        String cmd = null;
        boolean needEncrypt = true;
        String[] split = path.split("c=");
        if (split.length > 1) {
            cmd = request.url().queryParameter("c");
            if (StringUtil.isEmpty(cmd)) {
                // Fallback when the parsed query parameter is judged empty: takes the raw text
                // after "c=" up to the next "&".
                cmd = stripParams(split[1]);
            }
        }

        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd: " + cmd);

        // With no command there is no key to encrypt with, and the fixed host prefix is always
        // sent as plain text.
        if (cmd == null || path.startsWith("http://203.0.113.10:8080")) {
            needEncrypt = false;
        }
        Request requestNew = needEncrypt ? encryptRequest(request, cmd, split[0]) : request;
        Response response = chain.proceed(requestNew);

        // Decryption depends only on having a command, so replies from the fixed host prefix are
        // also rewritten.
        if (cmd != null) {
            response = decryptResponse(response, cmd, split[0]);
        }
        response.body();
        return response;
    }

    /**
     * 加密请求数据
     */
    private Request encryptRequest(Request original, String cmd, String url) throws IOException {
        RequestBody body = original.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // UTF-8 is the default unless the body's content type names a charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String string = buffer.readString(charset);
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt  cmd==" + cmd + " string==" + string);

            String encryptStr = string;
            // The first matching marker wins, so a URL containing appCode uses encryptPY even if
            // it also contains a login or product marker; a URL with no marker is sent with its
            // body unchanged.
            if (url.contains(AppConstants.appCode)) {
                encryptStr = Base64DES.encryptPY(string, cmd);
            } else if (url.contains(AppConstants.loginType)
                    || url.contains(AppConstants.loginTypeCode)
                    || url.contains(AppConstants.productCode)
                    || url.contains(AppConstants.versionName)) {
                encryptStr = Base64DES.encrypt2(string, cmd);
            }
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt  encryptStr==" + encryptStr);
            // The rebuilt request keeps the original URL and headers but is sent as POST with the
            // new body.
            RequestBody requestBodyNew = RequestBody.create(contentType, encryptStr);

            return original.newBuilder()
                    .post(requestBodyNew)
                    .build();
        }
        return original;
    }

    /**
     * 解密响应数据
     */
    private Response decryptResponse(Response originalResponse, String cmd, String url) throws IOException {
        // Only successful (2xx) replies are decrypted; other responses pass through untouched.
        if (originalResponse.isSuccessful()) {
            ResponseBody responseBody = originalResponse.body();
            BufferedSource source = responseBody.source();
            // Buffers the entire body, and reading a clone leaves the original buffer unread.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // Unlike the request side, the fallback charset here is the platform default.
            Charset charset = Charset.defaultCharset();

            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }

            String string = buffer.clone().readString(charset);
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("decrypt  cmd11==" + cmd + "    decryptStr==" + string);
            String decryptStr = string;

            if (cmd != null) {
                if (url.contains(AppConstants.appCode)) {
                    decryptStr = Base64DES.decryptPY(string, cmd);
                } else if (url.contains(AppConstants.loginType)
                        || url.contains(AppConstants.productCode)
                        || url.contains(AppConstants.loginTypeCode)) {
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // Both "code" and "data" must be present; a missing key raises
                        // JSONException, rethrown as IOException so the call fails.
                        jsonObject.getString("code");
                        String data = jsonObject.getString("data");
                        // For the fixed host prefix "data" is kept as received; elsewhere an empty
                        // decrypt result also keeps the original text.
                        if (!url.startsWith("http://203.0.113.10:8080")) {
                            String encrypted = Base64DES.decrypt2(data, cmd);
                            if (!TextUtils.isEmpty(encrypted)) {
                                data = encrypted;
                            }
                        }

                        // Re-embeds decrypted JSON as a real object or array instead of an escaped
                        // string; e.g. data "[1,2]" becomes {"data":[1,2]}. Empty data leaves the
                        // field as received.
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
                } else if (url.contains(AppConstants.versionName)) {
                    decryptStr = Base64DES.decrypt2(string, cmd);
                }
            }

            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd22==" + cmd + "  decryptStr==" + decryptStr);

            ResponseBody responseBodyNew = null;
            // If a decrypt routine returns null, the raw body text is sent on instead.
            if (decryptStr != null) {
                responseBodyNew = ResponseBody.create(contentType, decryptStr);
            } else {
                responseBodyNew = ResponseBody.create(contentType, string);
            }

            return originalResponse.newBuilder()
                    .body(responseBodyNew)
                    .build();
        }

        return originalResponse;
    }

    /**
     * Keeps the text before the first "&", e.g. "login&y=2" gives "login". Input "&" splits into
     * an empty array, so indexing throws and "" is returned.
     */
    public String stripParams(String urlWithParams) {
        try {
            String[] split = urlWithParams.split("&");
            return split[0];
        } catch (Exception e) {
            return "";
        }
    }
}
