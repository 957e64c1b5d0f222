// Stand-in for the Xiaomi payment SDK (com.xiaomi.hy.dj, not served by any registry): every payment answers unpaid.
package com.xiaomi.hy.dj.purchase;

public class OrderPurchase extends Purchase {
}
