// Stand-in for Snowplow 5.x com.snowplowanalytics.snowplow.controller.TrackerController.
package com.snowplowanalytics.snowplow.controller;

public class TrackerController {
    private final String namespace;
    private String appId;

    public TrackerController(String namespace, String appId) {
        this.namespace = namespace;
        this.appId = appId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
