/*
 * Encrypts outgoing request bodies with CryptoHelper, using the a, c and t values taken from the
 * URL, and returns the response untouched. intercept extracts each value in the same way: it
 * prefers the parsed query parameter and falls back to the text after the literal name= in the raw
 * URL, trimmed by parseParam. encryptBody rebuilds the request as a POST carrying the encrypted
 * text, and requests without a body are sent unchanged.
 */
package com.bl.twd.crypto;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Interceptor;

import com.bl.twd.utils.CryptoHelper;
import com.bl.twd.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;

public class EncryptInterceptorV9 implements Interceptor {

    private static final String TAG = "DataEncryptInterceptorV9";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String urlStr = request.url().toString();
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("Url path: " + request.url());
        String[] split = urlStr.split("c=");
        String[] split1 = urlStr.split("v=");

        String cmd = null;
        if (split.length > 1) {
            cmd = request.url().queryParameter("c");
            if (StringUtil.isEmpty(cmd))
                cmd = parseParam(split[1]);
        }

        String v = null;
        if (split1.length > 1) {
            v = request.url().queryParameter("v");
            if (StringUtil.isEmpty(v))
                v = parseParam(split1[1]);
        }

        String[] url = urlStr.split("a=");
        String[] spiltCmd = urlStr.split("c=");
        String[] spiltT = urlStr.split("t=");

        String a = null;
        if (url.length > 1) {
            a = request.url().queryParameter("a");
            if (StringUtil.isEmpty(a))
                a = parseParam(url[1]);
        }

        String c = null;
        if (spiltCmd.length > 1) {
            c = request.url().queryParameter("c");
            if (StringUtil.isEmpty(c))
                c = parseParam(spiltCmd[1]);
        }


        String t = null;
        if (spiltT.length > 1) {
            t = request.url().queryParameter("t");
            if (StringUtil.isEmpty(t))
                t = parseParam(spiltT[1]);
        }

        // encryptBody returns null when there is no body, and the original request is used
        // instead; no host or cmd check gates encryption here.
        Request encryptRequest = encryptBody(request, a, c, t, cmd, split[0]);
        if (encryptRequest == null) {
            encryptRequest = request;
        }

        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd: " + cmd + "----" + encryptRequest.url());

        // The response is returned without any decryption step.
        Response response = chain.proceed(encryptRequest);

        response.body();
        return response;

    }

    /**
     * 加密报文体（单独交易报文加密）
     * @param request 请求
     * @param seq 参数a
     * @param s 参数c
     * @param t 参数t
     * @param cmd cmd
     * @param root url中c=之前的部分
     * @return 请求对象，没有报文体时为null
     * @throws IOException 异常
     */
    private Request encryptBody(Request request,String seq,String s,String t,String cmd,String root) throws IOException {
        RequestBody body = request.body();
        Request encryptRequest = null;
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            //读取明文
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // The plaintext is decoded in the content type's charset, or UTF-8 by default, then
            // encrypted with s (the c value), seq (the a value) and t, in that argument order.
            String string = buffer.readString(charset);
            u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("encrypt "+" cmd=="+cmd+" string=="+string);
            //加密明文
            String encryStr = CryptoHelper.INSTANCE.encrypt(string, s,seq, t);
            //新的请求体
            RequestBody encryBody = RequestBody.create(contentType, encryStr);
            //新的request请求
            encryptRequest = request.newBuilder()
                    .post(encryBody)
                    .build();
        }
        // The rebuilt request is always a POST; a null return means the request had no body.
        return encryptRequest;
    }

    /**
     * Cuts the raw tail at the first ? if it contains one, otherwise at the first &; for example
     * 5&t=9 gives 5, while x?y&z gives x.
     */
    public String parseParam(String key) {
        try {
            String id;
            if (key.contains("?")) {
                id = key.split("\\?")[0];
            } else {
                id = key.split("&")[0];
            }
            return id;
        } catch (Exception ignore) {
            // Any exception, such as a null key, yields an empty string rather than failing the
            // request.
            return "";
        }
    }

}
