/*
 * Queries and records the user's generation quotas, and deducts usage either through a server coin
 * transaction or by consuming one unit of local quota. queryConsumeInfo fetches transaction 1042,
 * copies six limit and count fields into CommonSetting, and then reports success or a message to a
 * ConsumeCallback. deductCoins either posts transaction 1043 and refreshes VIP rights on success,
 * or consumes locally and broadcasts a refresh event on RxBus.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.ConsumeInfo;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.user.QuotaManager;
import com.bl.twd.user.VipManager;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinConsumer implements ActivityContract {


    Context context;
    public CoinConsumer(Context context) {
        this.context = context;
    }

    public void consumeCoins(int num) {
        // Passing false leaves num unused, so exactly one local quota unit is consumed; e.g.
        // consumeCoins(5) still calls consumeOne once.
        deductCoins(num,false);
    }

    public void queryConsumeInfo(final ConsumeCallback callback){
        try {
            // The catch sees only exceptions thrown while requestBaseTrans runs on this thread;
            // failures reported later arrive through onFailed.
            ApiRequest.requestBaseTrans(context, "1042", "", new ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    ConsumeInfo consumeInfo = new Gson().fromJson(response, ConsumeInfo.class);
                    // Limits and counts are stored before status is checked, so they are written
                    // even when the server reports an error status.
                    CommonSetting.instance().setAIWriteLimit(consumeInfo.aiWriteLimit);
                    CommonSetting.instance().setAIWriteNum(consumeInfo.aiWriteNum);
                    CommonSetting.instance().setSeniorLimit(consumeInfo.seniorLimit);
                    CommonSetting.instance().setSeniorNum(consumeInfo.seniorNum);
                    CommonSetting.instance().setOriginalLimit(consumeInfo.originalLimit);
                    CommonSetting.instance().setOriginalNum(consumeInfo.originalNum);

                    // Status "0" means success. "100027" gets a fixed message about permissions or
                    // the app version, and any other status gets the server's descinfo.
                    if("0".equals(consumeInfo.status)){
                        if(callback != null){
                            callback.onLoaded(consumeInfo);
                        }
                    }else{
                        if(callback != null){
                            if("100027".equals(consumeInfo.status)){
                                callback.onFailed("请检查权限或升级版本");
                            }else{
                                callback.onFailed(consumeInfo.descinfo);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String err) {
                    // Unlike onSuccess, these paths and the catch call the callback without a null
                    // check, so callers must pass one.
                    callback.onFailed(err);
                }

                @Override
                public void onFailed(String code, String err) {
                    callback.onFailed(err);
                }
            });
        } catch (Exception e) {
            callback.onFailed(context.getString(R.string.network_error));
        }
    }
    public void deductCoins( int num, boolean isCoins) {
        if(isCoins) {
            HashMap oidMap = new HashMap();
            // num travels as type, with fixed consumecoins and consumetype of 1.
            oidMap.put("type", num);
            oidMap.put("consumecoins", 1);
            oidMap.put("descinfo", "扣除金币");
            oidMap.put("consumetype", 1);
            ApiRequest.requestBaseTrans(context, "1043", GsonUtils.beanToJson(oidMap), new ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // VIP rights are refreshed only for status "0". A reply without a status
                        // field throws JSONException, which is only printed.
                        if (jsonObject.getString("status").equals("0")) {
                            VipManager.getInstance(context).fetchRights("", null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String err) {

                }

            });
        }else{
            QuotaManager.getInstance().consumeOne();
            // The local path posts a WorkDraft tagged userinfo to RxBus subscribers of the refresh
            // tag.
            RxBus.get().post("refresh",new WorkDraft("userinfo"));
        }
    }

    public interface  ConsumeCallback{
        void onLoaded(ConsumeInfo consumeInfo);
        void onFailed(String err);
    }

}
