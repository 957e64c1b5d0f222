// Stand-in for the Snowplow 5.x tracker entry point (com.snowplowanalytics.snowplow.Snowplow): the
// collector service is not rebuilt; trackers are kept by namespace and send nothing.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;

import java.util.HashMap;
import java.util.Map;

public final class Snowplow {
    private static final Map<String, TrackerController> TRACKERS = new HashMap<>();

    public static synchronized TrackerController createTracker(Context context, String namespace, NetworkConfiguration network,
                                                               TrackerConfiguration tracker, SessionConfiguration session) {
        // The network and session settings are ignored, and nothing is sent, unlike Snowplow.
        TrackerController controller = new TrackerController(namespace, tracker.appId);
        TRACKERS.put(namespace, controller);
        return controller;
    }

    public static synchronized TrackerController getTracker(String namespace) {
        return TRACKERS.get(namespace);
    }
}
