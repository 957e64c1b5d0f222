/*
 * Confirm action for the login dialog, mirroring the cancel listener. It reports click_confirm
 * under view_show_mi_login with the activity id, calls onConfirm on the callback when one is
 * present, dismisses DialogUtils.currentDialog and then calls access$21700.
 */
package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.report.ReportData;

/**
 * 小米登录弹窗点击确认按钮事件，需要上报数据
 * <p>
 */

final class MiLoginConfirmClickListener implements View.OnClickListener {
    final int activityId;
    final MiAppEntry miAppEntry;
    final DialogCallback callback;

    MiLoginConfirmClickListener(int i, MiAppEntry miAppEntry, DialogCallback dialogCallback) {
        this.activityId = i;
        this.miAppEntry = miAppEntry;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(View view) {
        // The report is sent before the callback runs, so it is recorded even if onConfirm throws.
        ReportData.report("view_show_mi_login", String.valueOf(this.activityId), "click_confirm", this.miAppEntry);
        if (this.callback != null) {
            this.callback.onConfirm();
        }
        DialogUtils.currentDialog.dismiss();
        DialogUtils.access$21700();
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
