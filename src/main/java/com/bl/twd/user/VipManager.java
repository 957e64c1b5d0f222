/*
 * Keeps the signed-in user's VIP state in step with the server and handles trial consumption,
 * through one shared instance. fetchRights requests the rights endpoint, updates the remaining
 * quota, then hands the end time and status to updateVipInfo, which writes them to CommonSetting,
 * saves the user and posts refresh events on RxBus. With type payVip it keeps polling until the
 * server's end time differs from the stored one, counting attempts in CommonSetting. useTrial
 * spends coins through CoinConsumer2 and refreshes the shown user info.
 */
package com.bl.twd.user;

import android.content.Context;

import com.bl.twd.api.ApiPath;
import com.bl.twd.api.CoinConsumer2;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.UserRightsDataRsp;
import com.bl.twd.network.bean.UserRightsDatas;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

public class VipManager implements ActivityContract {


    private static VipManager instance;
    private static Context appContext;

    /**
     * appContext is static and set only when the instance is first created, so later getInstance
     * calls ignore the context they pass.
     */
    private VipManager(Context context) {
        this.appContext = context;
    }

    public static synchronized VipManager getInstance(Context context) {
        if (instance == null) {
            instance = new VipManager(context);
        }
        return instance;
    }


    private void updateVipInfo(RightsCallback callback, String vipEndTime, String vipStatus) {
        UserInfo.getInstance().save();
        // An empty status is stored as -1, the same value fetchRights stores for a logged-out
        // user.
        if (StringUtil.isEmpty(vipStatus)) {
            vipStatus = "-1";
        }
        CommonSetting.instance().setVipEndTime(vipEndTime);
        CommonSetting.instance().setVipStatus(vipStatus);
        RxBus.get().post("refresh", new WorkDraft("userinfo"));
        RxBus.get().post("refresh", new WorkDraft("vip"));
        RxBus.get().post("refresh", new WorkDraft("export"));
        if (vipStatus.equals("1")) {
            SPUtils.put("charge_num", 0);
        }
        if (callback != null) {
            callback.onSuccess();

        }
    }

    public interface RightsCallback {
        default void onSuccess() {
        }

        default void onError(int errorCode, String msg) {
        }
    }

    public void onRightsChanged(PayResultListener callback) {
        // The listener is ignored; this is a plain refresh with no type, so no polling and no
        // callback.
        fetchRights("", null);
    }

    public void useTrial(final RefreshCallback callback, String bookNo, String bookName, String isNewList) {
        // A logged-out user returns here without the callback being called.
        if (!UserInfo.getInstance().isLoggedIn()) {
            return;
        }
        CoinConsumer2 coinConsumer2 = new CoinConsumer2(appContext);
        coinConsumer2.consumeCoins(new CoinConsumer2.ConsumeCallback() {
            @Override
            public void onSuccess(String coins) {
                if (callback != null) {
                    callback.onSuccess3();
                }
                // coins must be a decimal integer string, since parseInt throws otherwise;
                // onSuccess3 has already run before netCoins changes, and the toast shows only
                // while trial uses remain.
                UserInfo.getInstance().netCoins = Integer.parseInt(coins);
                RxBus.get().post("refresh", new WorkDraft("userinfo"));
                if (UserInfo.getInstance().netCoins > 0)
                VipManager.this.showToast("剩余试用次数" + UserInfo.getInstance().netCoins);
            }

            @Override
            public void onFailed(String msg) {
                RxBus.get().post("refresh", new WorkDraft("userinfo"));
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }, bookNo, bookName, isNewList);
    }


    public void fetchRights(final String type, final RightsCallback callback) {
        // Posted on every call, including each early return below.
        RxBus.get().post("refresh", new WorkDraft("userinfo"));


        if (!UserInfo.getInstance().isLoggedIn()) {
            CommonSetting.instance().setVipEndTime("");
            CommonSetting.instance().setVipStatus("-1");
            RxBus.get().post("refresh", new WorkDraft("vip"));
            return;
        }
        if (!Utils.isHasNet(appContext)) {
            if (callback != null) {
                callback.onError(400, "请检查网络");
            }
            return;
        }

        // Each payVip response with an unchanged end time adds one and calls again, so from 0 the
        // requests run with counts 0 to 20, and the 22nd call sees 21, resets to 0 and stops
        // without calling the callback. The check applies to every type.
        if (CommonSetting.instance().getConsumeNums() > 20) // 轮询次数超限，重置计数并停止
        {
            CommonSetting.instance().setConsumeNums(0);
            return;
        }
        RequestHelper.requestWithBase(appContext, ApiPath.RIGHTS.getPath(), "10006", new HashMap<>(), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                UserRightsDataRsp rsp = GsonUtils.jsonToBean(response, UserRightsDataRsp.class);
                UserRightsDatas position = rsp != null ? rsp.getData() : null;
                if (position == null) {
                    if (callback != null) {
                        callback.onError(400, "请求失败");
                    }
                    return;
                }

                if (position.getCoins() != null)
                    QuotaManager.getInstance().setRemaining(position.getCoins().intValue());     //如果服务器里有次数，优先使用服务器里的

                String vipExpireTime = position.getVipendtime() != null ? position.getVipendtime() : "";
                // A missing status becomes -1, otherwise its value as a string, so status 1 gives
                // "1" as updateVipInfo checks for.
                String vipLevel = position.getVipstatus() == null ? "-1" : String.valueOf(position.getVipstatus());

                if ("payVip".equals(type)) { // 充值渠道：vip到期时间未变化时继续轮询
                    // A null stored end time compares as empty; the next poll is sent straight
                    // from this response with no delay, and the same callback is passed on so only
                    // the final update reports success.
                    if ((CommonSetting.instance().getVipEndTime() != null ? CommonSetting.instance().getVipEndTime() : "").equals(vipExpireTime)) {
                        int consumeNums = CommonSetting.instance().getConsumeNums() + 1;
                        CommonSetting.instance().setConsumeNums(consumeNums);
                        fetchRights("payVip", callback);  // 轮询下一次
                    } else {
                        updateVipInfo(callback, vipExpireTime, vipLevel);
                    }
                } else {
                    updateVipInfo(callback, vipExpireTime, vipLevel);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (callback != null) {
                    // Failures report code 400 with the server message, or 请求失败 when it is empty.
                    callback.onError(400, StringUtil.isEmpty(msg) ? "请求失败" : msg);
                }
            }


        });
    }

    public interface RefreshCallback {
        void onFailure();

        void onSuccess3();
    }

    public interface PayResultListener {
        void onSuccess();

        void onFailed(String msg);
    }


}
