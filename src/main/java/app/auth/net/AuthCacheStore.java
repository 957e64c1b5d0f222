/*
 * Static helpers that read and write String and Long values in the private SharedPreferences file
 * "cuAuthCacheName", reopening it on each call. Any exception is logged through AuthLog and turned
 * into a default: 0L for longs, "" for strings, false from putString.
 */
package app.auth.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Silences the lint warning that prefers apply(), because both writers here call commit().
 */
@SuppressLint("ApplySharedPref")
public final class AuthCacheStore {

    /**
     * A missing key and a failed read both give 0L, so a stored zero looks the same as a miss.
     */
    public static Long getLong2(Context context, String key) {
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences cuAuthCacheShared = context.getSharedPreferences("cuAuthCacheName", 0);
            return cuAuthCacheShared.getLong(key, 0L);
        } catch (Exception e) {
            AuthLog.logError(e.getMessage());
            return 0L;
        }

    }

    public static String getString2(Context context, String key) {

        try {
            SharedPreferences cuAuthCacheShared = context.getSharedPreferences("cuAuthCacheName", 0);
            return cuAuthCacheShared.getString(key, "");
        } catch (Exception e) {
            AuthLog.logError(e.getMessage());
            return "";
        }

    }

    public static boolean putString(Context context, String key, String value) {
        try {
            SharedPreferences cuAuthCacheShared = context.getSharedPreferences("cuAuthCacheName", 0);
            SharedPreferences.Editor editor = cuAuthCacheShared.edit();
            editor.putString(key, value);
            // Returns true only after the value has been written to disk.
            return editor.commit();//使用commit()同步写入磁盘。
        } catch (Exception e) {
            AuthLog.logError(e.getMessage());
            return false;
        }

    }

    /**
     * Unlike putString, this discards the commit() result, and a null value fails on unboxing and
     * is only logged.
     */
    public static void putLong(Context context, String key, Long value) {
        try {
            SharedPreferences cuAuthCacheShared = context.getSharedPreferences("cuAuthCacheName", 0);
            SharedPreferences.Editor editor = cuAuthCacheShared.edit();
            editor.putLong(key, value);
            editor.commit();
        } catch (Exception e) {
            AuthLog.logError(e.getMessage());
        }

    }
}
