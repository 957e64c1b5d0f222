/*
 * Wraps two link requests, each on its own background thread. removeWatermark sends the URL as
 * "linkurl" through ApiRequest.requestPhotoTool. parseLink sends it as "link" through
 * ApiRequest.requestWithMap. Both pass success strings through unchanged, and for the two-argument
 * failure they forward only the message, dropping the status.
 */
package com.bl.twd.api;

import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.callback.ResultCallback;

import java.util.HashMap;

public class WatermarkApi {
    Context context;

    public WatermarkApi(Context context) {
        this.context = context;
    }

    public void removeWatermark(final String url, final ResultCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String,Object> map = new HashMap<>();
                map.put("linkurl",url);
                // Only failures from this call rewrite messages; parseLink forwards its messages
                // as they are.
                ApiRequest.requestPhotoTool(context, "17124", map, new ResultCallback() {
                    @Override
                    public void onFailed(String msg) {
                        // Two specific server messages become one generic extraction-failed text;
                        // every other message passes through unchanged.
                        if(TextUtils.equals("去水印失败", msg) || TextUtils.equals("服务器内部错误", msg)) msg = "提取失败";
                        callback.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        callback.onSuccess(msg);
                    }

                    @Override
                    public void onFailed(String status, String msg) {
                        // Only this overload checks for a null callback; the other paths call it
                        // directly, so callers must pass a non-null callback.
                        if (callback != null) {
                            callback.onFailed(msg);
                        }
                    }
                });
            }
        }).start();
    }

    public void parseLink(final String url, final ResultCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String,Object> map = new HashMap<>();
                map.put("link",url);
                ApiRequest.requestWithMap(context, "13014", map, new ResultCallback() {
                    @Override
                    public void onFailed(String msg) {
                        callback.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        callback.onSuccess(msg);
                    }

                    @Override
                    public void onFailed(String status, String msg) {
                        // The status argument is discarded; callers only ever see the message.
                        if (callback != null) {
                            callback.onFailed(msg);
                        }
                    }

                });
            }
        }).start();
    }

}
