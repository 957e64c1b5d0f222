/*
 * Reads and writes String values in the private "cu_auth" SharedPreferences file, a separate store
 * from AuthCacheStore's, and prints stack traces rather than logging through AuthLog.
 */
package app.auth.net;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：auth 的 SharedPreferences 键值对，进行保存，获取操作工具类
 */
public final class AuthPrefs {

    public static String getString3(Context context, String key) {
        try {
            SharedPreferences pref = context.getSharedPreferences("cu_auth", 0);
            // Gives "" for a missing key and for any error.
            return pref.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void putString(Context context, String key, String val) {
        try {
            SharedPreferences pref = context.getSharedPreferences("cu_auth", 0);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, val);
            // This writes synchronously, and its result is ignored.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
