/*
 * OkHttp interceptor adding each header map entry to every outgoing request before proceeding down
 * the chain.
 */
package com.bl.twd.crypto;

import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * 网络请求，自定义Header（拦截器）
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * 公共请求头
     */
    private Map<String, String> headers;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        //添加Header的流程
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                // addHeader appends, so an existing header with this name keeps its value too.
                builder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        return chain.proceed(builder.build());
    }

}
