/*
 * Sends the current user's profile for a given account and auth type on a new background thread,
 * and reports the result through ProfileCallback. Parameters come from the UserInfo singleton plus
 * the arguments and are serialized by Gson as the request body. A "0" status writes the returned
 * telephone back into UserInfo before success is reported. The exception path calls back on the
 * worker thread, so callbacks may arrive off the main thread.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.user.UserInfo;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSubmitter {

    /**
     * Used both for the ApiRequest call and for loading the network_error string in failure
     * messages.
     */
    Context appContext;

    public ProfileSubmitter(Context context){
        appContext = context ;
    }

    public interface ProfileCallback{
        void onSuccess(String descinfo);
        void onFailed(String errorinfo);
    }

    /**
     * The account value is sent as authname and also as telephone.
     */
    public void submitProfile(final ProfileCallback callback, final String account, final String authType){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    HashMap<String,String> params = new HashMap<String,String>();
                    params.put("authtype",authType);
                    params.put("authname",account);
                    params.put("authpassword",account+"andmjd");
                    params.put("name", UserInfo.getInstance().name);
                    // Concatenation turns sex into text, because params holds only strings.
                    params.put("sex",UserInfo.getInstance().sex+"");
                    params.put("qq",UserInfo.getInstance().qq);
                    params.put("telephone",account);
                    params.put("weixin",UserInfo.getInstance().weixin);
                    params.put("email",UserInfo.getInstance().email);
                    params.put("photo",UserInfo.getInstance().photo);
                    // Province, city and area are always sent as empty strings.
                    params.put("province","");
                    params.put("city","");
                    params.put("area","");


                    ApiRequest.requestBaseTrans(appContext, "1066", (new Gson()).toJson(params), new ResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject json = new JSONObject(result);
                                String status = json.getString("status");
                                // UserInfo.telephone is set before onSuccess runs, so the callback
                                // already sees the server's value.
                                if(status.equals("0")){
                                    UserInfo.getInstance().telephone = json.getString("telephone");
                                    callback.onSuccess(json.getString("descinfo"));
                                } else if(status.equals("100027")){
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    callback.onFailed(json.getString("descinfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onFailed(appContext.getString(R.string.network_error));
                            }
                        }

                        @Override
                        public void onFailed(String errorinfo) {
                            callback.onFailed(errorinfo);
                        }
                    });

                } catch (Exception e) {
                    // Catches exceptions thrown while building params or issuing the request, and
                    // reports them with the same network_error message.
                    callback.onFailed(appContext.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
