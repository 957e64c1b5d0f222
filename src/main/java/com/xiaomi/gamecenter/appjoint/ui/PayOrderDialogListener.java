/*
 * Answers the order confirmation dialog. Confirming builds an OrderPurchase and posts it to the
 * activity's payHandler, while cancelling and retrying both call access$23600 with code 185.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.os.Handler;

import com.xiaomi.gamecenter.appjoint.utils.dialog.DialogCallback;
import com.xiaomi.hy.dj.purchase.OrderPurchase;

final class PayOrderDialogListener implements DialogCallback {
    final PayListActivity activity;
    final int position;

    PayOrderDialogListener(PayListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        PayListActivity.access$23600(this.activity, 185, "取消订阅");
    }

    @Override
    public final void onConfirm() {
        OrderPurchase purchase = this.activity.createOrderPurchase();
        Handler handler = this.activity.payHandler;
        // The message's what is this listener's position and its obj is the purchase;
        // PayResultHandler calls aliPay for 100, wxPay for 101, and reports an error for anything
        // else.
        handler.sendMessage(handler.obtainMessage(this.position, purchase));
    }

    @Override
    public final void onRetry() {
        PayListActivity.access$23600(this.activity, 185, "取消订阅");
    }
}
