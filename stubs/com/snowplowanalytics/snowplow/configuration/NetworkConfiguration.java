// Stand-in for Snowplow 5.x com.snowplowanalytics.snowplow.configuration.NetworkConfiguration.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.network.HttpMethod;

public class NetworkConfiguration {
    public final String endpoint;
    public final HttpMethod method;

    public NetworkConfiguration(String endpoint, HttpMethod method) {
        this.endpoint = endpoint;
        this.method = method;
    }
}
