// Stand-in for the Xiaomi game-center report SDK (com.wali.gamecenter.report, not served by any registry).
package com.wali.gamecenter.report.model;

public class PayInfo {
    public final String cpOrderId;
    public final String productCode;

    public PayInfo(String cpOrderId, String productCode) {
        this.cpOrderId = cpOrderId;
        this.productCode = productCode;
    }

    @Override
    public String toString() {
        return "PayInfo{cpOrderId=" + cpOrderId + ", productCode=" + productCode + "}";
    }
}
