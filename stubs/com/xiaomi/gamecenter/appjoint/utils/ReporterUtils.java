// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
// Reports are written to the log only.
package com.xiaomi.gamecenter.appjoint.utils;

import android.util.Log;

import com.wali.gamecenter.report.ReportType;
import com.wali.gamecenter.report.model.PayInfo;

public class ReporterUtils {
    private static final ReporterUtils INSTANCE = new ReporterUtils();

    public static ReporterUtils getInstance() { return INSTANCE; }

    public void report(int code, PayInfo info) {
        Log.d("MiReporter", code + " " + info);
    }

    public void xmsdkReport(int code, ReportType type) {
        xmsdkReport(code, type, null);
    }

    public void xmsdkReport(int code, ReportType type, PayInfo info) {
        Log.d("MiReporter", type + " " + code + " " + info);
    }
}
