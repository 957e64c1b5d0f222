// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
// Reports are written to the log only.
package com.xiaomi.gamecenter.appjoint.report;

import android.util.Log;

import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;

public class ReportData {
    public static void report(String page, String from, String action, MiAppEntry entry) {
        report(page, from, action, "", entry);
    }

    public static void report(String page, String from, String action, String id, MiAppEntry entry) {
        Log.d("MiReport", page + "|" + from + "|" + action + "|" + id);
    }
}
