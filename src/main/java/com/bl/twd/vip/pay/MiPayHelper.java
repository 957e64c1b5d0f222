package com.bl.twd.vip.pay;

import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.api.ApiPath;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.WXPayData;
import com.bl.twd.network.bean.WXPayRsp;
import com.bl.twd.utils.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;

import java.util.HashMap;

/**
 * 微信支付（payType 1）：向服务端 10402 下单 (WX_APP)，再用微信 SDK 拉起支付。
 * 结果以 OnPayProcessListener 的码通知调用方：-4006 已拉起、需查询支付结果；-4000 失败。
 */
public class MiPayHelper {
    private static MiPayHelper instance;
    private final Context context;

    private MiPayHelper(Context context) {
        // Keeps the application context so the singleton holds no Activity. The caller is passed
        // on each call instead.
        this.context = context.getApplicationContext();
    }

    public static synchronized MiPayHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MiPayHelper(context);
        }
        return instance;
    }

    public void startPay(String productName, String type, double price, double originPrice, int count, String couponId, String productId, Context caller) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("paycode", "WX_APP");
        body.put("productid", productId);
        // The coupon field, spelled "coupoid", is sent only when couponId is non-empty.
        if (!TextUtils.isEmpty(couponId)) {
            body.put("coupoid", couponId);
        }
        RequestHelper.requestWithBase(context, ApiPath.BASE.getPath(), "10402", body, new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                WXPayRsp rsp = GsonUtils.jsonToBean(data, WXPayRsp.class);
                WXPayData.PayData payData = rsp != null && rsp.getData() != null ? rsp.getData().getPaydata() : null;
                // A missing response, data, paydata or appid all end in -4000 before the WeChat
                // SDK is used.
                if (payData == null || TextUtils.isEmpty(payData.appid)) {
                    notifyResult(caller, -4000, "支付失败");
                    return;
                }
                PayReq req = new PayReq();
                req.appId = payData.appid;
                req.partnerId = payData.partnerid;
                req.prepayId = payData.prepayid;
                req.packageValue = payData.packageValue;
                req.nonceStr = payData.noncestr;
                req.timeStamp = payData.timestamp;
                req.sign = payData.sign;
                // The app id is taken from each order response rather than from a constant.
                IWXAPI api = WXAPIFactory.createWXAPI(context, payData.appid, true);
                api.registerApp(payData.appid);
                // true only means the request reached WeChat. The out trade number goes back with
                // -4006 so the caller can query the real result.
                if (api.sendReq(req)) {
                    notifyResult(caller, -4006, rsp.getData().getOuttradeno());
                } else {
                    notifyResult(caller, -4000, "请先安装微信");
                }
            }

            @Override
            public void onFailed(String msg) {
                notifyResult(caller, -4000, msg);
            }
        });
    }

    static void notifyResult(Context caller, int code, String msg) {
        // A caller that does not implement OnPayProcessListener receives no result.
        if (caller instanceof OnPayProcessListener) {
            ((OnPayProcessListener) caller).finishPayProcess(code, msg);
        }
    }
}
