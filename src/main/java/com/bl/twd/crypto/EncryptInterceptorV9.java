package com.bl.twd.crypto;

import Ou3007Oou30070O00.O0O00ooo;
import Ou3007Oou30070O00.O0u3007888O;
import Ou3007Oou30070O00.Oo80O;
import Ou3007Oou30070O00.Ooo0;
import Ou3007Oou30070O00.u3007u3007u3007o8oo8O;

import com.bl.twd.utils.CryptoHelper;
import com.bl.twd.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;

public class EncryptInterceptorV9 implements u3007u3007u3007o8oo8O {

    private static final String TAG = "DataEncryptInterceptorV9";

    @Override
    public O0u3007888O intercept(u3007u3007u3007o8oo8O.Oo0_2 chain) throws IOException {
        Ooo0 request = chain.O〇Oo〇0O00();
        String urlStr = request.〇o08〇8888().toString();
        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("Url path: " + request.〇o08〇8888());
        String[] split = urlStr.split("c=");
        String[] split1 = urlStr.split("v=");

        String cmd = null;
        if (split.length > 1) {
            cmd = request.〇o08〇8888().o88o0o〇0("c");
            if (StringUtil.isEmpty(cmd))
                cmd = parseParam(split[1]);
        }

        String v = null;
        if (split1.length > 1) {
            v = request.〇o08〇8888().o88o0o〇0("v");
            if (StringUtil.isEmpty(v))
                v = parseParam(split1[1]);
        }

        String[] url = urlStr.split("a=");
        String[] spiltCmd = urlStr.split("c=");
        String[] spiltT = urlStr.split("t=");

        String a = null;
        if (url.length > 1) {
            a = request.〇o08〇8888().o88o0o〇0("a");
            if (StringUtil.isEmpty(a))
                a = parseParam(url[1]);
        }

        String c = null;
        if (spiltCmd.length > 1) {
            c = request.〇o08〇8888().o88o0o〇0("c");
            if (StringUtil.isEmpty(c))
                c = parseParam(spiltCmd[1]);
        }


        String t = null;
        if (spiltT.length > 1) {
            t = request.〇o08〇8888().o88o0o〇0("t");
            if (StringUtil.isEmpty(t))
                t = parseParam(spiltT[1]);
        }

        Ooo0 encryptRequest = encryptBody(request, a, c, t, cmd, split[0]);

        u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2.Oo0〇8("cmd: " + cmd + "----" + encryptRequest.〇o08〇8888());

        O0u3007888O response = chain.o8〇0〇(encryptRequest);

        response.〇〇();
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
    private Ooo0 encryptBody(Ooo0 request,String seq,String s,String t,String cmd,String root) throws IOException {
        O0O00ooo body = request.O〇Oo〇0O00();
        Ooo0 encryptRequest = null;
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
            //加密明文
            String encryStr = CryptoHelper.INSTANCE.encrypt(string, s,seq, t);
            //新的请求体
            O0O00ooo encryBody = O0O00ooo.create(contentType, encryStr);
            //新的request请求
            encryptRequest = request.〇o0008()
                    .O8〇〇O8OO(encryBody)
                    .〇0〇oO08();
        }
        return encryptRequest;
    }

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
            return "";
        }
    }

}
