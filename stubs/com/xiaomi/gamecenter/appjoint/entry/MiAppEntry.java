// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint.entry;

public class MiAppEntry {
    public final MiAppInfo appInfo;

    public MiAppEntry(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
