package com.bl.twd.crypto;

import Ou3007Oou30070O00.O0O00ooo;
import Ou3007Oou30070O00.O0u3007888O;
import Ou3007Oou30070O00.Oo80O;
import Ou3007Oou30070O00.Ooo0;
import Ou3007Oou30070O00.oO8OO0;
import Ou3007Oou30070O00.u3007u3007u3007o8oo8O;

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
public class DataEncryptInterceptor implements u3007u3007u3007o8oo8O {

    private static final String TAG = "DataEncryptInterceptor";

    @Override
    public O0u3007888O intercept(Oo0_2 chain) throws IOException {
        Ooo0 request = chain.O〇Oo〇0O00();
        String path = request.〇o08〇8888().toString();
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("Url path: " + request.〇o08〇8888());

        String cmd = null;
        boolean needEncrypt = true;
        String[] split = path.split("c=");
        if (split.length > 1) {
            cmd = request.〇o08〇8888().o88o0o〇0("c");
            if (StringUtil.isEmpty(cmd)) {
                cmd = stripParams(split[1]);
            }
        }

        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd: " + cmd);

        if (cmd == null || path.startsWith("http://203.0.113.10:8080 ")) {
            needEncrypt = false;
        }
        Ooo0 requestNew = needEncrypt ? encryptRequest(request, cmd, split[0]) : request;
        O0u3007888O response = chain.o8〇0〇(requestNew);

        if (cmd != null) {
            response = decryptResponse(response, cmd, split[0]);
        }
        response.〇〇();
        return response;
    }

    /**
     * 加密请求数据
     */
    private Ooo0 encryptRequest(Ooo0 original, String cmd, String url) throws IOException {
        O0O00ooo body = original.O〇Oo〇0O00();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            Oo80O contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.O〇Oo〇0O00(charset);
            }
            String string = buffer.readString(charset);
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt  cmd==" + cmd + " string==" + string);

            String encryptStr = string;
            if (url.contains(AppConstants.appCode)) {
                encryptStr = Base64DES.encryptPY(string, cmd);
            } else if (url.contains(AppConstants.loginType)
                    || url.contains(AppConstants.loginTypeCode)
                    || url.contains(AppConstants.productCode)
                    || url.contains(AppConstants.versionName)) {
                encryptStr = Base64DES.encrypt2(string, cmd);
            }
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt  encryptStr==" + encryptStr);
            O0O00ooo requestBodyNew = O0O00ooo.create(contentType, encryptStr);

            return original.〇o0008()
                    .O8〇〇O8OO(requestBodyNew)
                    .〇0〇oO08();
        }
        return null;
    }

    /**
     * 解密响应数据
     */
    private O0u3007888O decryptResponse(O0u3007888O originalResponse, String cmd, String url) throws IOException {
        if (originalResponse.O0〇O〇〇〇o()) {
            oO8OO0 responseBody = originalResponse.〇〇();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Charset.defaultCharset();

            Oo80O contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.O〇Oo〇0O00(charset);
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
                        jsonObject.getString("code");
                        String data = jsonObject.getString("data");
                        if (!url.startsWith("http://203.0.113.10:8080 ")) {
                            String encrypted = Base64DES.decrypt2(data, cmd);
                            if (!TextUtils.isEmpty(encrypted)) {
                                data = encrypted;
                            }
                        }

                        if (StringUtil.isNotEmpty(data) && data.startsWith("{")) {
                            jsonObject.put("data", new JSONObject(data));
                        } else if (StringUtil.isNotEmpty(data) && data.startsWith("[")) {
                            jsonObject.put("data", new JSONArray(data));
                        } else if (StringUtil.isNotEmpty(data)) {
                            jsonObject.put("data", data);
                        }

                        decryptStr = jsonObject.toString();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else if (url.contains(AppConstants.versionName)) {
                    decryptStr = Base64DES.decrypt2(string, cmd);
                }
            }

            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd22==" + cmd + "  decryptStr==" + decryptStr);

            oO8OO0 responseBodyNew = null;
            if (decryptStr != null) {
                responseBodyNew = oO8OO0.create(contentType, decryptStr);
            } else {
                responseBodyNew = oO8OO0.create(contentType, string);
            }

            return originalResponse.O8OoO0〇0O()
                    .〇0〇oO08(responseBodyNew)
                    .o8〇0〇();
        }

        return originalResponse;
    }

    public String stripParams(String urlWithParams) {
        try {
            String[] split = urlWithParams.split("&");
            return split[0];
        } catch (Exception e) {
            return "";
        }
    }
}
