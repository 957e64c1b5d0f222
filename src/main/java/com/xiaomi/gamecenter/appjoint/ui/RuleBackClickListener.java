/*
 * Closes the rule page by popping the top back stack entry at once. This is skipped when the
 * fragment is detached and getFragmentManager returns null, but the click is always recorded.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

final class RuleBackClickListener implements View.OnClickListener {
    final MiRuleFragment fragment;

    RuleBackClickListener(MiRuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.getFragmentManager() != null) {
            this.fragment.getFragmentManager().popBackStackImmediate();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
