// Stand-in for the older name of Toaster (com.hjq.toast.ToastUtils): an Android Toast.
package com.hjq.toast;

public final class ToastUtils {
    public static void show(CharSequence text) {
        u3007o08u30078888.O8(text);
    }
}
