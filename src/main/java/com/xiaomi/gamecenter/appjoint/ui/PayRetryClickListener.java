/*
 * Retries a payment from the retry button. It calls access$29300 on the activity and starts the
 * payment again, then files report 3045 and records a pay event with the activity's trackParams.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.utils.EventTracker;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;

final class PayRetryClickListener implements View.OnClickListener {
    final PayListActivity activity;

    PayRetryClickListener(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayListActivity.access$29300(this.activity);
        this.activity.startPayment();
        // getPayInfo is read after startPayment has run, so the report reflects the state it
        // leaves.
        ReporterUtils.getInstance().report(3045, this.activity.getPayInfo());
        EventTracker.getInstance().record("pay", this.activity.trackParams);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
