// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
// Grants nothing: there is no Xiaomi account here, so no coupon is received.
package com.xiaomi.gamecenter.appjoint.utils;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;

public class SDKAccountUtil {
    public static MiAppEntry appEntry;

    public static void receiveNewUserCoupon(Activity activity) {
        Log.d("MiAccount", "no Xiaomi account: new-user coupon not received");
    }
}
