// Stand-in for the Xiaomi payment SDK (com.xiaomi.hy.dj, not served by any registry): every payment answers unpaid.
package com.xiaomi.hy.dj;

public interface PayResultCallback {
    void onError(int code, String message);

    void onSuccess(String result);
}
