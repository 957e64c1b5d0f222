// Stand-in for Snowplow 5.x com.snowplowanalytics.snowplow.configuration.SessionConfiguration.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.util.TimeMeasure;

public class SessionConfiguration {
    public final TimeMeasure foregroundTimeout, backgroundTimeout;
    public boolean continueSessionOnRestart;

    public SessionConfiguration(TimeMeasure foregroundTimeout, TimeMeasure backgroundTimeout) {
        this.foregroundTimeout = foregroundTimeout;
        this.backgroundTimeout = backgroundTimeout;
    }

    public SessionConfiguration continueSessionOnRestart(boolean value) {
        continueSessionOnRestart = value;
        return this;
    }
}
