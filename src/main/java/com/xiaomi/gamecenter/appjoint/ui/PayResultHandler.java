/*
 * Runs on the given Looper and starts a payment through HyDJ for each message. A what of 100 calls
 * aliPay and 101 calls wxPay, each with the Purchase carried in obj and a result callback holding
 * the activity's PayInfo as read at dispatch. Any other what reports error -1011 to the activity
 * through access$26200.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wali.gamecenter.report.model.PayInfo;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.purchase.Purchase;

final class PayResultHandler extends Handler {
    final PayListActivity activity;

    PayResultHandler(PayListActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void dispatchMessage(Message message) {
        PayInfo info;
        boolean payFlag;
        Purchase purchase;
        boolean extraFlag;
        switch (message.what) {
            case 100:
                info = this.activity.getPayInfo();
                purchase = (Purchase) message.obj;
                payFlag = false;
                // containsKey guards the read because get returns null for a missing key and
                // unboxing null throws; a missing flag counts as false.
                if (this.activity.payFlags.containsKey(100)) {
                    payFlag = this.activity.payFlags.get(100);
                }

                extraFlag = false;
                if (this.activity.payFlags.containsKey(102)) {
                    extraFlag = this.activity.payFlags.get(102);
                }

                // The flag under 102 is passed before the one under 100, e.g. payFlags holding
                // only 100 true gives aliPay with false then true.
                HyDJ.getInstance().aliPay(this.activity, purchase, new AlipayResultCallback(this, info), extraFlag, payFlag);
                break;
            case 101:
                info = this.activity.getPayInfo();
                purchase = (Purchase) message.obj;
                payFlag = false;
                if (this.activity.payFlags.containsKey(101)) {
                    payFlag = this.activity.payFlags.get(101);
                }

                extraFlag = false;
                if (this.activity.payFlags.containsKey(103)) {
                    extraFlag = this.activity.payFlags.get(103);
                }

                HyDJ.getInstance().wxPay(this.activity, purchase, new WxPayResultCallback(this, info), extraFlag, payFlag);
                break;
            default:
                PayListActivity.access$26200(this.activity, -1011, "支付参数错误");
        }

    }
}
