// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
// Plain stand-in: init keeps the app info; login grants no account; payment answers unpaid.
package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

public class MiCommplatform {
    public static final int INIT_SUCCESS = -2001;
    public static final int LOGIN_FAILED = -102;
    public static final int PAY_FAILED = -4000;

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static Application application;
    private MiAppInfo appInfo;
    private boolean toastDisplay = true;
    private boolean alertDialogDisplay = true;
    private OnAlertListener alertListener;

    public static void setApplication(Application app) {
        application = app;
    }

    public static void Init(Context context, MiAppInfo info, OnInitProcessListener listener) {
        INSTANCE.appInfo = info;
        if (listener != null) listener.finishInitProcess(INIT_SUCCESS, "");
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** No Xiaomi account is ever signed in here. */
    public MiAccountInfo getLoginInfo() {
        return null;
    }

    public void setToastDisplay(boolean display) {
        toastDisplay = display;
    }

    public void setAlertDialogDisplay(boolean display) {
        alertDialogDisplay = display;
    }

    public void setOnAlertListener(OnAlertListener listener) {
        alertListener = listener;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener, int type, String from, String extra) {
        // This fails at once with no sign-in screen, unlike the Xiaomi SDK.
        if (listener != null) listener.finishLoginProcess(LOGIN_FAILED, null);
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener, String payType, Object extra) {
        if (listener != null) listener.finishPayProcess(PAY_FAILED, "Xiaomi payment is not available");
    }
}
