package com.xiaomi.gamecenter.appjoint.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.wali.gamecenter.report.model.PayInfo;
import com.xiaomi.gamecenter.appjoint.bean.CouponInfo;
import com.xiaomi.gamecenter.appjoint.entry.CallModel;
import com.xiaomi.gamecenter.appjoint.pay.PayCallback;
import com.xiaomi.gamecenter.appjoint.utils.EventTracker;
import com.xiaomi.hy.dj.purchase.OrderPurchase;

/**
 * The cashier: the order (extras "callId", "cpOrderId", "productCode") is paid by Alipay (first
 * option, message 100) or WeChat (second option, message 101) through PayResultHandler.
 */
public class PayListActivity extends Activity {
    final Map<Integer, Boolean> payFlags = new HashMap<>();
    final Map<String, Object> trackParams = new HashMap<>();
    String callId;
    PayInfo currentPayInfo;
    Handler payHandler;
    FragmentManager fragmentManager;
    String couponListId;
    ArrayList<CouponInfo> couponList = new ArrayList<>();
    CouponInfo selectedCoupon;
    CompoundButton firstOption;
    CompoundButton secondOption;
    private String cpOrderId;
    private String productCode;
    private boolean paid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callId = getIntent().getStringExtra("callId");
        cpOrderId = getIntent().getStringExtra("cpOrderId");
        productCode = getIntent().getStringExtra("productCode");
        fragmentManager = getFragmentManager();
        // The handler is on the main looper, so payment messages are handled on the UI thread.
        payHandler = new PayResultHandler(this, getMainLooper());
        firstOption = new RadioButton(this);
        secondOption = new RadioButton(this);
        // Message 101 is sent only when the first option is unchecked.
        firstOption.setChecked(true);
    }

    PayInfo getPayInfo() {
        return new PayInfo(cpOrderId, productCode);
    }

    OrderPurchase createOrderPurchase() {
        OrderPurchase purchase = new OrderPurchase();
        purchase.setCpOrderId(cpOrderId);
        return purchase;
    }

    /** Pays with the checked option. */
    void startPayment() {
        // The purchase carries only cpOrderId, and the checked option picks 100 or 101.
        payHandler.sendMessage(payHandler.obtainMessage(firstOption.isChecked() ? 100 : 101, createOrderPurchase()));
    }

    boolean isPaid() {
        return paid;
    }

    /** Payment failed: the caller is told and the cashier closes. */
    static void access$26200(PayListActivity activity, int code, String message) {
        activity.finishWithFailure(code, message);
    }

    /** Payment cancelled: the caller is told and the cashier closes. */
    static void access$23600(PayListActivity activity, int code, String message) {
        activity.finishWithFailure(code, message);
    }

    /** Records the outcome of the last attempt. */
    static void access$24400(PayListActivity activity, boolean success, String message) {
        // paid reflects only the last attempt, so a failure message replaces an earlier "success".
        activity.paid = success;
        activity.trackParams.put("result", success ? "success" : message);
    }

    /** Payment done: the caller's callback is dropped and the cashier closes. */
    static void access$24800(PayListActivity activity) {
        // The callback is removed without being called, unlike finishWithFailure, which notifies
        // before closing.
        CallModel.remove(activity.callId);
        activity.finish();
    }

    /** Clears the last attempt before a retry. */
    static void access$29300(PayListActivity activity) {
        // Both are cleared so a retry starts as if nothing was paid.
        activity.paid = false;
        activity.trackParams.remove("result");
    }

    static void access$24100(PayListActivity activity, String event) {
        // The PayInfo is sent as its toString text.
        EventTracker.trackEvent(event, "pay", String.valueOf(activity.getPayInfo()), null);
    }

    private void finishWithFailure(int code, String message) {
        PayCallback callback = CallModel.get(callId);
        // Removal comes before notifying, so the callback cannot be fetched again during
        // notifyFailure.
        CallModel.remove(callId);
        // With no callback under callId, the activity only closes.
        if (callback != null) {
            callback.notifyFailure(code, message);
        }
        finish();
    }
}
