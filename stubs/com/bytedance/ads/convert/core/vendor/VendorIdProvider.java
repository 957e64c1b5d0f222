// Stand-in for the ByteDance/Ocean-engine AppConvert SDK (com.bytedance.ads:AppConvert, not served by any registry).
package com.bytedance.ads.convert.core.vendor;

import com.bytedance.ads.convert.core.device.IdProvider;

public abstract class VendorIdProvider implements IdProvider {
    /** An id reading that also says how long (ms) the vendor service took. */
    public static class TimedIdInfo extends IdInfo {
        public long vendorTime;
    }
}
