/*
 * Asks the server for version information through transaction 1080 on a background thread and
 * reports the result to a ResultCallback. No parameters are sent: the payload given to
 * ApiRequest.requestBaseTrans is an empty string.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求 1080 接口，按返回的 status 回调结果
 */
public class UpdateChecker {
    /**
     * Kept so the network_error string can be resolved if starting the request throws.
     */
    Context context;
    public UpdateChecker(Context context) {
        this.context = context;
    }


    public void checkVersion( final ResultCallback callback) {
        // Each call gets a new thread, and checkVersion returns immediately.
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    ApiRequest.requestBaseTrans(context,"1080","",new ResultCallback(){
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("status");
                                // Status "0" forwards the whole raw reply, so the caller parses
                                // any version fields itself. "100027" and other statuses become
                                // failure messages, the same way as in the coin classes.
                                if (status.equals("0")) {
                                    callback.onSuccess(result);
                                } else if(status.equals("100027")){
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    callback.onFailed(jsonObject.getString("descinfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            callback.onFailed(errorMsg);
                        }
                    });
                } catch (Exception e) {
                    // Covers exceptions thrown while starting the request and reports the
                    // localized network_error string.
                    callback.onFailed(UpdateChecker.this.context.getString (R.string.network_error));
                }
            }
        });
        thread.start();
    }

}
