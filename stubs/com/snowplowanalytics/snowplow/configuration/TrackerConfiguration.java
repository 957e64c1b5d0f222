// Stand-in for Snowplow 5.x com.snowplowanalytics.snowplow.configuration.TrackerConfiguration: the
// builder-style settings the code makes (kept, not acted on: nothing is tracked here).
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.tracker.LogLevel;

public class TrackerConfiguration {
    public final String appId;
    public LogLevel logLevel;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    /**
     * These setters ignore their value, while in Snowplow each one switches that feature.
     */
    public TrackerConfiguration base64encoding(boolean value) { return this; }
    public TrackerConfiguration sessionContext(boolean value) { return this; }
    public TrackerConfiguration platformContext(boolean value) { return this; }
    public TrackerConfiguration lifecycleAutotracking(boolean value) { return this; }
    public TrackerConfiguration screenViewAutotracking(boolean value) { return this; }
    public TrackerConfiguration screenContext(boolean value) { return this; }
    public TrackerConfiguration applicationContext(boolean value) { return this; }
    public TrackerConfiguration exceptionAutotracking(boolean value) { return this; }
    public TrackerConfiguration installAutotracking(boolean value) { return this; }
    public TrackerConfiguration userAnonymisation(boolean value) { return this; }

    public TrackerConfiguration logLevel(LogLevel level) {
        logLevel = level;
        return this;
    }
}
