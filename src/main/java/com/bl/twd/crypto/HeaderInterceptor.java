package com.bl.twd.crypto;

import Ou3007Oou30070O00.O0u3007888O;
import Ou3007Oou30070O00.Ooo0;
import Ou3007Oou30070O00.u3007u3007u3007o8oo8O;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * 网络请求，自定义Header（拦截器）
 */
public class HeaderInterceptor implements u3007u3007u3007o8oo8O {
    /**
     * 公共请求头
     */
    private Map<String, String> headers;

    @Override
    public O0u3007888O intercept(u3007u3007u3007o8oo8O.Oo0_2 chain) throws IOException {
        Ooo0.Oo0_2 builder = chain.O〇Oo〇0O00().〇o0008();
        //添加Header的流程
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                builder.Oo0(headerKey, headers.get(headerKey)).〇0〇oO08();
            }
        }
        return chain.o8〇0〇(builder.〇0〇oO08());
    }

}
