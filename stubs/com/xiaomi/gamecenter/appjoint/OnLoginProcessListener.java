// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    void finishLoginProcess(int code, MiAccountInfo account);
}
