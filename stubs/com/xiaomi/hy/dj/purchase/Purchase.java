// Stand-in for the Xiaomi payment SDK (com.xiaomi.hy.dj, not served by any registry): every payment answers unpaid.
package com.xiaomi.hy.dj.purchase;

public class Purchase {
    private String cpOrderId;

    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public String getCpOrderId() { return cpOrderId; }
}
