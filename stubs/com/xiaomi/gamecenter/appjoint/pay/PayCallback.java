// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint.pay;

public interface PayCallback {
    void notifyFailure(int code, String message);
}
