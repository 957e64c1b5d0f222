// Stand-in for Alibaba number auth (one-click login, com.mobile.auth.gatewayauth.PhoneNumberAuthHelper):
// the carrier service is not rebuilt, so it grants no account: the environment check and every token
// request answer onTokenFailed (on the main thread) and the app's own failure path runs.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static final PhoneNumberAuthHelper INSTANCE = new PhoneNumberAuthHelper();
    private static final String FAILED = "{\"code\":\"600024\",\"msg\":\"one-click login is not available\"}";
    private TokenResultListener listener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    public PnsReporter getReporter() {
        return new PnsReporter();
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    /**
     * The timeout is ignored; the failure is posted at once.
     */
    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onTokenFailed(FAILED);
        });
    }
}
