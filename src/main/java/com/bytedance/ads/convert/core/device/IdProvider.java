/*
 * Contract for a source of a tracking id and its limit-ad-tracking flag, with a per-context
 * availability check.
 */
package com.bytedance.ads.convert.core.device;

import android.content.Context;

public interface IdProvider {

    class IdInfo {
        public String trackingId;
        public boolean limitAdTracking;
    }

    boolean isAvailable(Context context);

    IdInfo getIdInfo(Context context);
}
