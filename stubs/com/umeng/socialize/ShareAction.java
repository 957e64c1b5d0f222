// Stand-in for UMeng share's com.umeng.socialize.ShareAction: the share service is not rebuilt, so
// share() answers onError on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * This always fails through onError, while UMeng shares through the platform.
     */
    public void share() {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(platform, new UnsupportedOperationException("UMeng share is not available")));
    }
}
