// Stand-in for KLog (com.socks.library.KLog, obfuscated name kept as the code calls it), on android.util.Log.
package u30070u3007oO08.u3007oOOo8.Oo0;

import android.util.Log;

public final class Oo0_2 {
    private static boolean showLog = true;
    private static String tag = "KLog";

    /** init(isShowLog, tag) */
    public static void o〇0(boolean isShowLog, String defaultTag) {
        showLog = isShowLog;
        tag = defaultTag;
    }

    /** d(msg) */
    public static void Oo0〇8(Object msg) {
        // Logs the bare message, while KLog prefixes the caller's file and line.
        if (showLog) Log.d(tag, String.valueOf(msg));
    }

    /** d(tag, msg) */
    public static void O〇Oo〇0O00(String msgTag, String msg) {
        if (showLog) Log.d(msgTag, String.valueOf(msg));
    }

    /** w(msg) */
    public static void O0O00ooo(Object msg) {
        if (showLog) Log.w(tag, String.valueOf(msg));
    }

    /** e(msg) */
    public static void 〇oOOo8(Object msg) {
        if (showLog) Log.e(tag, String.valueOf(msg));
    }

    /** e(msg, throwable) */
    public static void O88(String msg, Throwable tr) {
        if (showLog) Log.e(tag, msg, tr);
    }
}
