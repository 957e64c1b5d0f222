// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
// Events are kept in memory until flush(), which writes them to the log.
package com.xiaomi.gamecenter.appjoint.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();
    private final List<String> pending = new ArrayList<>();

    public static EventTracker getInstance() { return INSTANCE; }

    public static void trackEvent(String event, String category, String label, Map<String, Object> params) {
        INSTANCE.add(event + "|" + category + "|" + label + "|" + params);
    }

    public void trackEvent(String event, Map<String, Object> params) {
        add(event + "|" + params);
    }

    public void record(String category, Map<String, Object> params) {
        add(category + "|" + params);
    }

    public static void flush() {
        synchronized (INSTANCE) {
            for (String e : INSTANCE.pending) Log.d("MiEvent", e);
            INSTANCE.pending.clear();
        }
    }

    private synchronized void add(String event) {
        pending.add(event);
    }
}
