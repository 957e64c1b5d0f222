// Stand-in for Toaster (com.hjq.toast.Toaster, obfuscated name kept as the code calls it): an Android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class u3007o08u30078888 {
    private static Application application;

    /** init(application) */
    public static void O88(Application app) {
        application = app;
    }

    /** setDebugMode(debug) */
    public static void O0Oo0(boolean debug) {
    }

    /** show(text) */
    public static void O8(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** show(object) */
    public static void OO888o〇(Object object) {
        show(object != null ? object.toString() : "null", Toast.LENGTH_SHORT);
    }

    /** show(@StringRes id) */
    public static void o〇(int id) {
        if (application != null) show(application.getString(id), Toast.LENGTH_SHORT);
    }

    /** showLong(text) */
    public static void Ooo0(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /** show(text) for about duration milliseconds (a Toast knows only short and long). */
    public static void o〇0o(Object text, long duration) {
        show(String.valueOf(text), duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    static void show(CharSequence text, int length) {
        // Before init this stub shows nothing, whereas Toaster throws IllegalStateException.
        if (application == null || TextUtils.isEmpty(text)) return;
        Runnable toast = () -> Toast.makeText(application, text, length).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }
}
