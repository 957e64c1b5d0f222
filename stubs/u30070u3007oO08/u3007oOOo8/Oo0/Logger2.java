// Stand-in for the log facade that ships in KLog's (obfuscated) package: static String loggers on android.util.Log.
package u30070u3007oO08.u3007oOOo8.Oo0;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
