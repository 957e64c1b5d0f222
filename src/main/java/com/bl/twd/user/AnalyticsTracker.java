/*
 * Forwards user lifecycle events (payment, registration, resume, pause, order creation) to up to
 * three reporting channels: ConvertReportHelper conversion events, RetainManager retention calls
 * and GravityEngineHelper events. The amounts and order data come from the shared SdkManager
 * config, not from fields here, and callers reach the tracker through a lazily created singleton.
 */
package com.bl.twd.user;

import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.utils.GravityEngineHelper;
import com.bytedance.ads.convert.event.ConvertReportHelper;
import com.fenvero.common.SdkManager;
import com.fenvero.common.retain.RetainManager;
import com.fenvero.common.util.StringUtils2;

public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the amount from fee when it passes the numeric check, otherwise from the config's
     * default fee. For example, fee "30" gives 30 to the purchase event and 3000 cents to the pay
     * event. Any exception, such as an unparsable default fee, skips every report after the point
     * where it is thrown.
     */
    public void trackPay(Context context, String fee) {
        try {
            float money = 0;
            if (StringUtils2.isNumeric(fee)) {
                money = Float.parseFloat(fee);
            } else {
                String defaultFee = SdkManager.getInstance().getConfig().getFee();
                money = Float.parseFloat(defaultFee);
            }


            // The purchase event takes a whole amount, so the int cast drops any fraction.
            ConvertReportHelper.onEventPurchase("active_pay", "active_pay", "active_pay",
                    1, "", "¥", true, (int) money);

            RetainManager.getInstance().sendPayRetain(context, null);

            String outTradeNo = SdkManager.getInstance().getConfig().getOut_trade_no();
            String productId = SdkManager.getInstance().getConfig().getProduct_id();
            // When the config holds no out trade number, the current epoch milliseconds serve as
            // the transaction id.
            String transaction_id = "";
            if (TextUtils.isEmpty(outTradeNo)) {
                transaction_id = System.currentTimeMillis() + "";
            } else {
                transaction_id = outTradeNo;
            }

            // GravityEngine 支付事件上报，金额单位为分
            int centMoney = (int) (money * 10.0F * 10.0F);
            GravityEngineHelper.getInstance().trackPayEvent(centMoney, "CNY", transaction_id, productId, "支付宝");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the order retention event with the given order fields.
     */
    public void initSdk(Context context, String out_trade_no, String productId, String productName) {
        RetainManager.getInstance().sendPayOrderRetain(context, out_trade_no, productId, productName, null);
    }

    public void trackRegister(Context context) {
        ConvertReportHelper.onEventRegister("andmjd", true);

        RetainManager.getInstance().sendRegisterRetain(context, null);

        // GravityEngine 注册事件上报
        GravityEngineHelper.getInstance().trackRegisterEvent();
    }

    public void onResume(Context context) {
        RetainManager.getInstance().sendKeepRetain(context, null);
    }

    public void onPause(Context context) {
        RetainManager.getInstance().sendActiveRetain(context, null);
    }
}
