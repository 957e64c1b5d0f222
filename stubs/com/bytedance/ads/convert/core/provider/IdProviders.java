// Stand-in for the ByteDance/Ocean-engine AppConvert SDK (com.bytedance.ads:AppConvert, not served by any registry).
package com.bytedance.ads.convert.core.provider;

import android.content.Context;

import com.bytedance.ads.convert.core.device.IdProvider;

public final class IdProviders {
    private IdProviders() {
    }

    /** The vendor OAID provider of this device; null, as no vendor id service is reachable here. */
    public static IdProvider get(Context context) {
        return null;
    }
}
