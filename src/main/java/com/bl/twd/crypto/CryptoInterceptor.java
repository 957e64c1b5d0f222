package com.bl.twd.crypto;

import Ou3007Oou30070O00.O0O00ooo;
import Ou3007Oou30070O00.O0u3007888O;
import Ou3007Oou30070O00.Oo80O;
import Ou3007Oou30070O00.Ooo0;
import Ou3007Oou30070O00.oO8OO0;
import Ou3007Oou30070O00.u3007u3007u3007o8oo8O;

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
public class CryptoInterceptor implements u3007u3007u3007o8oo8O {

    private static final String TAG = "DataEncryptInterceptor";

    @Override
    public O0u3007888O intercept(u3007u3007u3007o8oo8O.Oo0_2 chain) throws IOException {
        Ooo0 request = chain.O〇Oo〇0O00();
        String urlStr = request.〇o08〇8888().toString();
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("Url path: " + request.〇o08〇8888());
        String[] split = urlStr.split("c=");
        String cmd = null;
        if (split.length > 1) {
            cmd = request.〇o08〇8888().o88o0o〇0("c");
            if (StringUtil.isEmpty(cmd))
                cmd = trimUrl(split[1]);
        }
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd: " + cmd);

        //网络请求并获取数据
        O0u3007888O response;
        if (cmd != null && !urlStr.startsWith("http://203.0.113.10:8080 ")) {
            Ooo0 encryptRequest = encryptRequest(request,cmd,split[0]);
            response = chain.o8〇0〇(encryptRequest);
        }else {
            response = chain.o8〇0〇(request);
        }

        //解密并修改数据
        if (cmd != null){
        response = decryptBody(response,cmd,split[0]);
        }

        oO8OO0 body = response.〇〇();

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
    private  Ooo0 encryptRequest(Ooo0 request,String cmd,String url) throws IOException {
        Ooo0 encryptRequest = null;
        O0O00ooo body = request.O〇Oo〇0O00();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            //读取明文
            Charset charset = Charset.forName("UTF-8");
            Oo80O contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.O〇Oo〇0O00(charset);
            }
            String string = buffer.readString(charset);
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt "+" cmd=="+cmd+" string=="+string);
            String encryStr = string;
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
            O0O00ooo encryBody = O0O00ooo.create(contentType, encryStr);
            //新的request请求
             encryptRequest = request.〇o0008()
                    .O8〇〇O8OO(encryBody)
                    .〇0〇oO08();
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
    private O0u3007888O decryptBody(O0u3007888O response,String cmd,String url) throws IOException {
        O0u3007888O newResponse = response;
        if (response.O0〇O〇〇〇o()) {
            oO8OO0 body = response.〇〇();
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Charset.defaultCharset();
            Oo80O contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.O〇Oo〇0O00(charset);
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
                        String code = jsonObject.getString("code");
                        String data = jsonObject.getString("data");

                        if (!url.startsWith("http://203.0.113.10:8080 ")){
                            String data2 = Base64DES.decrypt2(data, cmd);
                            if (!TextUtils.isEmpty(data2))
                                data = data2;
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

                } else if (url.contains(ApiConfig.streamUrl)) {
                    decryptStr = Base64DES.decrypt2(originStr, cmd);
                }
            }

            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd22=="+cmd+"  decryptStr=="+decryptStr);

            oO8OO0 decryBody;
            if (decryptStr != null) {
                decryBody = oO8OO0.create(contentType, decryptStr);
            } else {
                decryBody = oO8OO0.create(contentType, originStr);
            }
            newResponse = response
                    .O8OoO0〇0O()
                    .〇0〇oO08(decryBody)
                    .o8〇0〇();
        }

        return newResponse;
    }

    public String trimUrl(String key){
        try {
            String id = key.split("&")[0];
            return id;
        }catch (Exception ignore){
        }
        return "";
    }

}
