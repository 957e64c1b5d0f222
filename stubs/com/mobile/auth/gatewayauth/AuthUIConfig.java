// Stand-in for Alibaba number auth's com.mobile.auth.gatewayauth.AuthUIConfig (the auth page look;
// no auth page is shown here).
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    public static class Builder {
        /**
         * Every setting is dropped here, and create() gives an empty config.
         */
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
