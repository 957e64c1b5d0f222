/*
 * Checks the first option and unchecks the second when clicked, keeping exactly one of the pair
 * checked, then records the click with the auto-track helper.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

final class TabOneClickListener implements View.OnClickListener {
    final PayListActivity activity;

    TabOneClickListener(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.firstOption.setChecked(true);
        this.activity.secondOption.setChecked(false);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
