// Stand-in for UMeng share's com.umeng.socialize.UMShareAPI: the third-party sign-in service is not
// rebuilt, so it grants no account: every sign-in answers onError on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * This always fails through onError, while UMeng signs in through the platform.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(platform, 2, new UnsupportedOperationException("UMeng sign-in is not available")));
    }

    /** Nothing is signed in, so there is nothing to remove. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
