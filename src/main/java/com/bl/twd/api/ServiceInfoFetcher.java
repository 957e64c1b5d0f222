/*
 * Fetches service information (transaction "1104") and help information (transaction "1113")
 * through ApiRequest.requestBaseTrans with an empty payload and the application context. Both
 * methods read the reply's status field the same way. "0" forwards the whole unparsed JSON string,
 * so the caller does its own parsing. "100027" becomes a fixed prompt, and any other status
 * forwards the reply's descinfo text. Transport failures pass through unchanged, and exceptions
 * thrown while issuing the request become the network_error string.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceInfoFetcher {

    Context appContext;
    /**
     * Taking the context from BaseApplication.getInstance() lets callers construct this without
     * passing one.
     */
    public ServiceInfoFetcher(){
        appContext = BaseApplication.getInstance();
    }

    public void fetchServiceInfo(final ResultCallback callback){
        try {

            ApiRequest.requestBaseTrans(appContext, "1104", "", new ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String status = json.getString("status");
                        // Status is compared as a string, so a reply whose status is not a string
                        // value goes through getString's conversion first.
                        if(status.equals("0")){
                            callback.onSuccess(result);
                        } else if(status.equals("100027")){
                            callback.onFailed("请检查权限或升级版本");
                        } else {
                            callback.onFailed(json.getString("descinfo"));
                        }
                    } catch (JSONException e) {
                        // If the reply is not JSON or lacks status or descinfo, the exception is
                        // only printed and the caller's callback is never invoked.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errorinfo) {
                    callback.onFailed(errorinfo);
                }
            });

        }catch (Exception e){
            callback.onFailed(appContext.getString(R.string.network_error));
        }
    }

    /**
     * Same flow and status mapping as fetchServiceInfo, differing only in transaction code "1113".
     */
    public void fetchHelpInfo(final ResultCallback callback){
        try {

            ApiRequest.requestBaseTrans(appContext, "1113", "", new ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String status = json.getString("status");
                        if(status.equals("0")){
                            callback.onSuccess(result);
                        } else if(status.equals("100027")){
                            callback.onFailed("请检查权限或升级版本");
                        } else {
                            callback.onFailed(json.getString("descinfo"));
                        }
                    } catch (JSONException e) {
                        // A malformed reply here likewise leaves the callback uncalled.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errorinfo) {
                    callback.onFailed(errorinfo);
                }
            });
        }catch (Exception e){
            callback.onFailed(appContext.getString(R.string.network_error));
        }
    }
}
