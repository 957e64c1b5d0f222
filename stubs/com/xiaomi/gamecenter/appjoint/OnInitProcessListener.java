// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint;

public interface OnInitProcessListener {
    void finishInitProcess(int code, String message);
}
