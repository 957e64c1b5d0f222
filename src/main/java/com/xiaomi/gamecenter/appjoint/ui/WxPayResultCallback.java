/*
 * Receives the outcome of the wxPay call that PayResultHandler starts for message 101, and sends
 * tracking events and reports. It then hands the result on to the activity held by that handler.
 * Both outcomes first call access$24400 with a success flag and a text.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import com.wali.gamecenter.report.ReportType;
import com.wali.gamecenter.report.model.PayInfo;
import com.xiaomi.gamecenter.appjoint.utils.EventTracker;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.hy.dj.PayResultCallback;

final class WxPayResultCallback implements PayResultCallback {
    final PayResultHandler handler;
    final PayInfo info;

    WxPayResultCallback(PayResultHandler handler, PayInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public final void onError(int code, String msg) {
        // The text is the code joined to the message, e.g. 174 and x give 174x.
        PayListActivity.access$24400(this.handler.activity, false, code + msg);
        // Codes 185, 174 and 178 count as cancellation and end in access$23600; any other code,
        // e.g. 1, counts as failure and ends in access$26200.
        if (185 != code && 174 != code && 178 != code) {
            EventTracker.trackEvent("pay_wx_fail", "pay", this.info.toString(), null);
            ReporterUtils.getInstance().report(3081, this.info);
            ReporterUtils.getInstance().xmsdkReport(175, ReportType.PAY, this.info);
            PayListActivity.access$26200(this.handler.activity, code, msg);
        } else {
            EventTracker.trackEvent("pay_wx_cancel", "pay", this.info.toString(), null);
            ReporterUtils.getInstance().report(3082, this.info);
            ReporterUtils.getInstance().xmsdkReport(174, ReportType.PAY, this.info);
            PayListActivity.access$23600(this.handler.activity, code, msg);
        }

    }

    @Override
    public final void onSuccess(String result) {
        PayListActivity.access$24400(this.handler.activity, true, "");
        EventTracker.trackEvent("pay_wx_success", "pay", this.info.toString(), null);
        // These two reports use the activity's currentPayInfo as read at this moment, while the
        // event above uses the info captured at dispatch.
        ReporterUtils.getInstance().report(3080, this.handler.activity.currentPayInfo);
        ReporterUtils.getInstance().xmsdkReport(173, ReportType.PAY, this.handler.activity.currentPayInfo);
        PayListActivity.access$24800(this.handler.activity);
    }
}
