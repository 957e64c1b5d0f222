package com.bytedance.ads.convert.event

object LaunchAppReporter {
    // Set once the launch_app event has been sent, so it is reported only once per process.
    @JvmField
    var hasReported = false

    /**
     * Lock makes the check-and-set atomic across threads.
     */
    @Synchronized
    fun reportLaunchApp() {
        if (!hasReported) {
            // Flag is set before building and sending the event, so a failing report is never
            // retried.
            hasReported = true
            ConvertEvent("launch_app").apply {
                version = "2"
                params = null
            }.report("Convert:EventReporterV2")
        }
    }
}
