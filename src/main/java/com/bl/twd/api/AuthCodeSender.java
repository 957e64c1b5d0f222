/*
 * Requests a verification code for a telephone number on a new background thread. It sends
 * transaction "10001" with the number and a fixed sign name to the base API path, then parses the
 * reply into SendAuthCodeRsp. The caller's callback receives either the returned auth code or an
 * error message.
 */
package com.bl.twd.api;

import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.SendAuthCodeRsp;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.Utils;

import java.util.HashMap;

public class AuthCodeSender {
    Context appContext;
    public AuthCodeSender(Context context){
        appContext = context;
    }

    public void sendAuthCode(final ResultCallback callback, final String telephone){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When this reports a repeat within 800 ms, the thread returns and neither
                    // callback method is invoked.
                    if (Utils.isFastDoubleClick(800L))
                        return;

                    HashMap<String,Object> arrays = new HashMap<String,Object>();
                    arrays.put("telephone",telephone);
                    arrays.put("signname", "示例公司");
                    RequestHelper.requestWithBase(appContext, ApiPath.BASE_API.getPath(), "10001", arrays, new ResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            SendAuthCodeRsp rsp = GsonUtils.jsonToBean(result, SendAuthCodeRsp.class);
                            // Success needs a parsed reply with data and a non-empty authcode;
                            // otherwise the server's msg is preferred, falling back to the
                            // network_error string.
                            if (rsp != null && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getAuthcode()))
                                callback.onSuccess(rsp.getData().getAuthcode());
                            else
                                callback.onFailed(
                                        (rsp != null && !TextUtils.isEmpty(rsp.getMsg())) ? rsp.getMsg() : appContext.getString(R.string.network_error));
                        }

                        @Override
                        public void onFailed(String errorinfo) {
                            callback.onFailed(errorinfo);
                        }
                    });

                }catch (Exception e){
                    // Exceptions thrown while building or issuing the request reach the caller
                    // only as the generic network_error message.
                    callback.onFailed(appContext.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
