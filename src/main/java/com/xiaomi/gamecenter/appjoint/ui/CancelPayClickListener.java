/*
 * Handles the cashier's cancel button. It reports the exit and flushes pending events, then takes
 * the PayCallback registered under the activity's callId and tells it the payment failed with code
 * 3086.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.wali.gamecenter.report.ReportType;
import com.wali.gamecenter.report.model.PayInfo;
import com.xiaomi.gamecenter.appjoint.entry.CallModel;
import com.xiaomi.gamecenter.appjoint.pay.PayCallback;
import com.xiaomi.gamecenter.appjoint.utils.EventTracker;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;

final class CancelPayClickListener implements View.OnClickListener {
    final PayListActivity activity;

    CancelPayClickListener(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayInfo info = this.activity.getPayInfo();
        ReporterUtils.getInstance().report(3086, info);
        ReporterUtils.getInstance().xmsdkReport(155, ReportType.PAY);
        PayListActivity.access$24100(this.activity, "cashier_exit");
        EventTracker.flush();
        // The callback is removed from CallModel before use, so a second click finds nothing and
        // neither notifies nor finishes again; with no callback the activity stays open.
        PayCallback callback = CallModel.get(this.activity.callId);
        CallModel.remove(this.activity.callId);
        if (callback != null) {
            callback.notifyFailure(3086, "取消支付");
            this.activity.finish();
            // Passing 0 for both animations closes the activity without a transition.
            this.activity.overridePendingTransition(0, 0);
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
