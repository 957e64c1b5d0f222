// Stand-in for the Xiaomi game-center report SDK (com.wali.gamecenter.report, not served by any registry).
package com.wali.gamecenter.report;

public enum ReportType {
    PAY
}
