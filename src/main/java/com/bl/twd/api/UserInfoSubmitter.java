/*
 * Sends the signed-in user's profile fields as request 1005 on a new background thread and reports
 * the outcome through its own Callback. The fields are read from UserInfo at send time, packed
 * into a string map, serialized with Gson and passed to ApiRequest.requestBaseTrans. On success
 * the server's descinfo text is returned, and any parse or send error is reported as the
 * network_error string.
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

public class UserInfoSubmitter {
    /**
     * No thread switch is made before these are called, so callers that update views must post to
     * the UI thread themselves.
     */
    public interface Callback {
        void onFailed(String errMsg);

        void onSuccess(String resultMsg);
    }

    Context context;

    public UserInfoSubmitter(Context context) {
        this.context = context;
    }

    public void submit(final Callback callback){
        // Every call starts a fresh thread; repeated calls send overlapping requests.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String,String> map = new HashMap<>();
                    map.put("name",UserInfo.getInstance().name );
                    // Numeric sex is turned into text by concatenation, for example 1 becomes "1".
                    map.put("sex",""+UserInfo.getInstance().sex);
                    map.put("qq",UserInfo.getInstance().qq);
                    map.put("telephone",UserInfo.getInstance().telephone);
                    map.put("weixin", UserInfo.getInstance().weixin);
                    map.put("email",UserInfo.getInstance().email);
                    map.put("photo",UserInfo.getInstance().photo);
                    ApiRequest.requestBaseTrans(context, "1005", new Gson().toJson(map), new ResultCallback() {
                        @Override
                        public void onFailed(String errMsg) {
                            callback.onFailed(errMsg);
                        }

                        @Override
                        public void onSuccess(String resultInfo) {
                            try {
                                JSONObject object = new JSONObject(resultInfo);
                                // A reply without a descinfo field throws, and the catch below
                                // reports network_error instead.
                                String successMsg = object.getString("descinfo");
                                callback.onSuccess(successMsg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onFailed(context.getString(R.string.network_error));
                            }
                        }
                    });

                } catch (Exception e){
                    // Any exception while building or sending the request is reported as the same
                    // generic network error.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }
}
