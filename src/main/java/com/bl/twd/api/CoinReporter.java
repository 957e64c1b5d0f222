/*
 * Reports a coin statistic to the server as transaction 1031 on a background thread and relays the
 * outcome to a ReportCallback. The integer type and the description go into a map, Gson serializes
 * it, and ApiRequest.requestBaseTrans sends it. The status field of the reply chooses which
 * callback runs.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.contract.ActivityContract;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币上报类
 */
public class CoinReporter implements ActivityContract {
    /**
     * Only used to look up the network_error string when starting the request throws.
     */
    private Context context;

    public CoinReporter (Context context) {
        this.context = context;
    }

    /**
     * 上报金币统计
     */
    public void reportCoins( final ReportCallback callback,final int type,final String desc) {
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    HashMap<String, String> params = new HashMap<>();
                    // The int is sent as a decimal string under the key coins, so type 5 becomes
                    // "5".
                    params.put("coins", ""+type);
                    params.put("descinfo", desc);
                    ApiRequest.requestBaseTrans(context,"1031",new Gson().toJson(params),new ResultCallback(){


                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("status");
                                // Unlike the consume call, success passes the reply's descinfo
                                // text rather than a coin count. Status "100027" still yields the
                                // fixed permission/upgrade message, and other statuses forward
                                // descinfo as the failure text.
                                if (status.equals("0")) {
                                    callback.onSuccess(jsonObject.getString("descinfo"));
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
                    // Covers exceptions thrown while building the map or starting the request.
                    callback.onFailed(CoinReporter.this.context.getString (R.string.network_error));
                }
            }
        });
        // The method returns right after starting the thread; results arrive only through the
        // callback.
        thread.start();
    }

    public interface ReportCallback {
        void onFailed(String errorMsg);
        void onSuccess(String result);
    }
}
