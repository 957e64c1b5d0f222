/*
 * Sends a coin-consumption request as transaction 1043 on a newly started background thread and
 * turns the JSON reply into one success or failure call on a ConsumeCallback. The three string
 * inputs go into a map, Gson serializes the map, and the result is passed to
 * ApiRequest.requestBaseTrans. The status field of the reply then decides which callback method
 * runs and with what text.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币消费类（接口1043）
 */
@Deprecated
public class CoinConsumer2 {
    /**
     * Used only to resolve the network_error string resource when starting the request throws.
     */
    Context context;

    public CoinConsumer2(Context context) {
        this.context = context;
    }

    /**
     * 消费金币
     * @param coins 消费金币数
     * @param descInfo 描述信息
     * @param consumeType 消费类型
     */
    public void consumeCoins( final ConsumeCallback callback,final String coins,
                              final String descInfo,final  String consumeType) {
        // Each call starts its own thread, so calls made at the same time are not ordered against
        // one another. The method returns before any callback runs.
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("consumecoins", coins);
                    params.put("descinfo", descInfo);
                    params.put("consumetype", consumeType);
                    ApiRequest.requestBaseTrans(context,"1043",new Gson().toJson(params),new ResultCallback(){


                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("status");
                                // Status "0" passes the reply's coins field to onSuccess. Status
                                // "100027" maps to a fixed permission/upgrade message, and any
                                // other status forwards the server's descinfo text to onFailed.
                                if (status.equals("0")) {
                                    callback.onSuccess(jsonObject.getString("coins"));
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
                    // Reached when building the parameters or calling requestBaseTrans throws; the
                    // caller then gets the localized network_error text.
                    callback.onFailed(CoinConsumer2.this.context.getString (R.string.network_error));
                }
            }
        });
        thread.start();
    }

    /**
     * 消费回调接口
     */
    public  interface  ConsumeCallback {
        /**
         * Receives either a fixed message, the server's descinfo, the transport error text, or the
         * network_error string.
         */
        void onFailed(String errorMsg);
        /**
         * Receives the reply's coins field as a string, not the whole reply.
         */
        void onSuccess(String result);
    }
}
