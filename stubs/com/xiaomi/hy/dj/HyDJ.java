// Stand-in for the Xiaomi payment SDK (com.xiaomi.hy.dj, not served by any registry): every payment answers unpaid.
package com.xiaomi.hy.dj;

import android.app.Activity;

import com.xiaomi.hy.dj.purchase.Purchase;

public class HyDJ {
    public static final int PAY_UNAVAILABLE = -1;
    private static final HyDJ INSTANCE = new HyDJ();

    public static HyDJ getInstance() { return INSTANCE; }

    public void aliPay(Activity activity, Purchase purchase, PayResultCallback callback, boolean extra, boolean flag) {
        callback.onError(PAY_UNAVAILABLE, "Alipay through Xiaomi is not available");
    }

    public void wxPay(Activity activity, Purchase purchase, PayResultCallback callback, boolean extra, boolean flag) {
        callback.onError(PAY_UNAVAILABLE, "WeChat Pay through Xiaomi is not available");
    }
}
