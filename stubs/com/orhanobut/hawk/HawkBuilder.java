// Stand-in for Hawk 1.x com.orhanobut.hawk.HawkBuilder: every storage is one SharedPreferences file.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

public class HawkBuilder {
    public enum EncryptionMethod {
        MEDIUM
    }

    SharedPreferences storage;

    HawkBuilder(Context context) {
        storage = newSharedPrefStorage(context);
    }

    public static SharedPreferences newSharedPrefStorage(Context context) {
        return context.getSharedPreferences("HAWK", Context.MODE_PRIVATE);
    }

    /** newSqliteStorage(context): kept in the same preferences file. */
    public static SharedPreferences 〇o0008(Context context) {
        return newSharedPrefStorage(context);
    }

    /** newSqliteStorage(context): kept in the same preferences file. */
    public static SharedPreferences o0oO0o0(Context context) {
        return newSharedPrefStorage(context);
    }

    /** Values are kept as plain JSON in the app's private preferences (no encryption here). */
    public HawkBuilder setEncryptionMethod(EncryptionMethod method) {
        return this;
    }

    public HawkBuilder setStorage(SharedPreferences preferences) {
        storage = preferences;
        return this;
    }

    /**
     * The log level is ignored here.
     */
    public HawkBuilder setLogLevel(LogLevel level) {
        return this;
    }

    public void build() {
        Hawk.storage = storage;
    }

    /** build() */
    public void o8〇0〇() {
        build();
    }
}
