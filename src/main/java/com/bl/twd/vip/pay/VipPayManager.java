package com.bl.twd.vip.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.bl.twd.api.PayApi;
import com.bl.twd.network.bean.WXPayData;

import java.util.Map;

/**
 * 支付宝支付（payType 2）：经 PayApi 向服务端 10402 下单 (ALI_APP)，再用支付宝 SDK 拉起支付。
 * 结果码同 MiPayHelper：-4006 需查询支付结果，-4005 取消，-4000 失败。
 */
public class VipPayManager {
    private static VipPayManager instance;
    private final Context context;

    private VipPayManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VipPayManager getInstance(Context context) {
        if (instance == null) {
            instance = new VipPayManager(context);
        }
        return instance;
    }

    public void startPay(String productName, String type, double price, double originPrice, int count, String couponId, String productId, Context caller) {
        // The order is placed through PayApi; only the orderInfo string from onSuccess is used
        // here.
        new PayApi(context).payByAlipay(new PayApi.PayCallback() {
            @Override
            public void onFailed(String msg) {
                post(caller, -4000, msg);
            }

            @Override
            public void onPayDataReady(WXPayData payData) {
            }

            @Override
            public void onSuccess(String orderInfo) {
                // PayTask needs an Activity, so other callers get -4000 and no payment screen
                // opens.
                if (!(caller instanceof Activity)) {
                    post(caller, -4000, "支付失败");
                    return;
                }
                // payV2 阻塞到支付结束，不能在主线程调用
                new Thread(() -> {
                    Map<String, String> result = new PayTask((Activity) caller).payV2(orderInfo, true);
                    String status = result == null ? null : result.get("resultStatus");
                    // 9000 and 8000 both map to -4006, leaving the final state to the server
                    // query. 6001 maps to cancel. Anything else is a failure carrying the SDK
                    // memo.
                    if ("9000".equals(status) || "8000".equals(status)) {
                        post(caller, -4006, "");
                    } else if ("6001".equals(status)) {
                        post(caller, -4005, "");
                    } else {
                        post(caller, -4000, result == null ? "支付失败" : result.get("memo"));
                    }
                }).start();
            }
        }, couponId, productId, price, productName);
    }

    private static void post(Context caller, int code, String msg) {
        // Every result, including PayApi failures, reaches the listener on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> MiPayHelper.notifyResult(caller, code, msg));
    }
}
