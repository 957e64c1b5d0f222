package com.bytedance.ads.convert.core.device;

/** A device-id reading: the tracking id, this app's observer id and how it was obtained. */
public class IdResult {
    public final String trackingId;
    public final String observerId;
    public final boolean limitAdTracking;
    public final long elapsedMillis;
    public final long timeMillis;
    /**
     * This is a boxed field, but the constructor takes an int, so it is never null when built
     * here.
     */
    public final Integer requestCount;
    public final long vendorTime;

    public IdResult(String trackingId, String observerId, boolean limitAdTracking, long elapsedMillis,
                    long timeMillis, int requestCount, long vendorTime) {
        this.trackingId = trackingId;
        this.observerId = observerId;
        this.limitAdTracking = limitAdTracking;
        this.elapsedMillis = elapsedMillis;
        this.timeMillis = timeMillis;
        this.requestCount = requestCount;
        this.vendorTime = vendorTime;
    }
}
