/*
 * Checks the second option and unchecks the first when clicked, so only one of the pair stays
 * checked, then records the click with the auto-track helper.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

final class TabTwoClickListener implements View.OnClickListener {
    final PayListActivity activity;

    TabTwoClickListener(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.firstOption.setChecked(false);
        this.activity.secondOption.setChecked(true);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
