// Stand-in for the ByteDance/Ocean-engine AppConvert SDK (com.bytedance.ads:AppConvert, not served by any registry).
// BDConvert (Kotlin object) under the obfuscated names BaseApplication calls: Oo0〇8 = INSTANCE, Oo = init.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.ads.convert.event.LaunchAppReporter;

public final class Oo0_2 {
    public static final Oo0_2 Oo0〇8 = new Oo0_2();

    private Context context;
    private com.bytedance.ads.convert.o8u30070u3007.Oo0_2 config;

    private Oo0_2() {
    }

    /** Keeps the context and config and, with auto-tracking on, reports the app launch once. */
    public void Oo(Context context, com.bytedance.ads.convert.o8u30070u3007.Oo0_2 config) {
        this.context = context.getApplicationContext();
        this.config = config;
        if (config.autoTrack) {
            LaunchAppReporter.INSTANCE.reportLaunchApp();
        }
    }

    public com.bytedance.ads.convert.o8u30070u3007.Oo0_2 getConfig() {
        return config;
    }
}
