// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint;

public interface OnPayProcessListener {
    void finishPayProcess(int code, String message);
}
