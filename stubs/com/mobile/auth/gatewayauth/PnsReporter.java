// Stand-in for Alibaba number auth's com.mobile.auth.gatewayauth.PnsReporter (SDK log switch).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    /**
     * The switch does nothing here.
     */
    public void setLoggerEnable(boolean enable) {
    }
}
