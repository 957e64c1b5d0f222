/*
 * Receives the outcome of the aliPay call that PayResultHandler starts for message 100, and turns
 * it into tracking events, reports and one follow-up call on the PayListActivity held by that
 * handler. Both outcomes first call PayListActivity.access$24400 with a success flag. An error is
 * then split into cancellation or failure by its code.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import com.wali.gamecenter.report.ReportType;
import com.wali.gamecenter.report.model.PayInfo;
import com.xiaomi.gamecenter.appjoint.utils.EventTracker;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.hy.dj.PayResultCallback;

final class AlipayResultCallback implements PayResultCallback {
    final PayResultHandler handler;
    /**
     * PayInfo read from the activity when the handler dispatched the payment message; every event
     * and report here uses it.
     */
    final PayInfo info;

    AlipayResultCallback(PayResultHandler handler, PayInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public final void onError(int code, String msg) {
        // The text is the code joined to the message, e.g. code 170 and msg x give 170x.
        PayListActivity.access$24400(this.handler.activity, false, code + msg);
        // Codes 185 and 170 take the cancel branch, which ends in access$23600; any other code
        // takes the failure branch, which ends in access$26200.
        if (185 != code && 170 != code) {
            EventTracker.trackEvent("pay_alipay_fail", "pay", this.info.toString(), null);
            ReporterUtils.getInstance().report(3084, this.info);
            ReporterUtils.getInstance().xmsdkReport(171, ReportType.PAY, this.info);
            PayListActivity.access$26200(this.handler.activity, code, msg);
        } else {
            EventTracker.trackEvent("pay_alipay_cancel", "pay", this.info.toString(), null);
            ReporterUtils.getInstance().report(3085, this.info);
            ReporterUtils.getInstance().xmsdkReport(170, ReportType.PAY, this.info);
            PayListActivity.access$23600(this.handler.activity, code, msg);
        }

    }

    @Override
    public final void onSuccess(String result) {
        PayListActivity.access$24400(this.handler.activity, true, "");
        EventTracker.trackEvent("pay_alipay_success", "pay", this.info.toString(), null);
        ReporterUtils.getInstance().report(3083, this.info);
        ReporterUtils.getInstance().xmsdkReport(169, ReportType.PAY, this.info);
        PayListActivity.access$24800(this.handler.activity);
    }
}
