// Stand-in for Snowplow 5.x com.snowplowanalytics.snowplow.tracker.LogLevel.
package com.snowplowanalytics.snowplow.tracker;

public enum LogLevel {
    /**
     * Snowplow also defines OFF and DEBUG.
     */
    ERROR, VERBOSE
}
