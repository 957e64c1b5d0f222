// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;

public class SdkPreferenceUtils {
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("mi_sdk_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
