/*
 * Collects a device tracking id through the IdProvider that IdProviders selects for the
 * application context, and packs it into an IdResult. The constructor resolves the provider once,
 * records whether it reports itself available and creates an IdStore. Each buildResult call asks
 * the provider for fresh id info and carries the observer id and request count forward from the
 * previous result passed in. Two static helpers put a value into a JSONObject or a Map only when
 * that value is present.
 */
package com.bytedance.ads.convert.core.device;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.bytedance.ads.convert.core.provider.IdProviders;
import com.bytedance.ads.convert.core.reflect.Marker;
import com.bytedance.ads.convert.core.vendor.VendorIdProvider;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdCollector {

    public static class ContextHolder {
        public final Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }

        public static Context getContext(ContextHolder holder) {
            return holder.context;
        }

        public static Marker getMarker(ContextHolder holder) {
            return null;
        }
    }

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Context appContext;
    public final IdProvider provider;
    public final boolean available;
    public final IdStore store;
    public Future<IdResult> pendingResult;
    public IdResult cachedResult;

    @WorkerThread
    public IdCollector(ContextHolder holder) {
        appContext = ContextHolder.getContext(holder).getApplicationContext();
        provider = IdProviders.get(appContext);
        // available is false whenever no provider was found for this context.
        available = provider != null ? provider.isAvailable(appContext) : false;
        store = new IdStore(appContext);
        ContextHolder.getMarker(holder);
    }

    /**
     * Empty or null keys and null values are skipped. A JSONException from put is caught here and
     * not rethrown.
     */
    public static void putIfNotEmpty(JSONObject json, String key, Object value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }

        try {
            json.put(key, value);
        } catch (JSONException e) {
            String errorMessage = "safePutNonEmptyValue error: " + e.getMessage();
        }
    }

    /**
     * A null value leaves the map unchanged, so it never overwrites an existing entry.
     */
    public static <K, V> void putIfNotNull(Map<K, V> map, K key, V value) {
        if (value == null) {
            return;
        }
        map.put(key, value);
    }

    @WorkerThread
    public final IdResult buildResult(Context context, IdResult last) {
        // elapsed measures the getIdInfo call plus the observer id and count bookkeeping below it.
        long start = SystemClock.elapsedRealtime();
        if (provider == null) {
            return null;
        }

        IdProvider.IdInfo idInfo = provider.getIdInfo(context);
        if (idInfo == null) {
            return null;
        }

        // Reuse the previous observer id and continue its request count
        String lastObserverId = last != null ? last.observerId : null;
        // A missing previous result and a null count both start from 0.
        int prevCount = last != null ? last.requestCount != null ? last.requestCount : 0 : 0;
        // A new random UUID is created only when there is no earlier observer id, so passing back
        // the last result keeps the same id across calls.
        String observerId = TextUtils.isEmpty(lastObserverId) ? UUID.randomUUID().toString() : lastObserverId;
        // This guards against overflow. A prevCount of 4 gives 5, but at Integer.MAX_VALUE the sum
        // wraps negative and the count restarts at 1. A negative stored count also restarts at 1.
        int requestCount = prevCount + 1 > 0 ? prevCount + 1 : 1;

        long elapsed = SystemClock.elapsedRealtime() - start;
        // Only a VendorIdProvider.TimedIdInfo carries a vendor time; every other IdInfo reports 0.
        long vendorTime = idInfo instanceof VendorIdProvider.TimedIdInfo ? ((VendorIdProvider.TimedIdInfo) idInfo).vendorTime : 0L;

        return new IdResult(
                idInfo.trackingId,
                observerId,
                idInfo.limitAdTracking,
                elapsed,
                System.currentTimeMillis(),
                requestCount,
                vendorTime
        );
    }
}
