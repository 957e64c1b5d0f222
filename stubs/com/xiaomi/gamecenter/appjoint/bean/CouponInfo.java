// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint.bean;

public class CouponInfo {
    private final int personalCertState;

    public CouponInfo(int personalCertState) {
        this.personalCertState = personalCertState;
    }

    /** 2: the coupon needs a real-name certification the user lacks. */
    public int getPersonalCertState() { return personalCertState; }
}
