// Stand-in for Snowplow 5.x com.snowplowanalytics.snowplow.network.HttpMethod.
package com.snowplowanalytics.snowplow.network;

public enum HttpMethod {
    /**
     * Only POST, while Snowplow's enum also has GET.
     */
    POST
}
