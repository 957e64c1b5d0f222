// Stand-in for the ByteDance/Ocean-engine AppConvert SDK (com.bytedance.ads:AppConvert, not served by any registry).
// BDConvertConfig under the obfuscated names BaseApplication calls.
package com.bytedance.ads.convert.o8u30070u3007;

import java.util.function.Supplier;

public class Oo0_2 {
    public boolean autoTrack;
    public boolean enableLog;
    public boolean enablePlayletReport;
    public boolean enableUaid;
    public Supplier<String> oaidSupplier;
    public Supplier<String> androidIdSupplier;

    public void 〇〇ooO80(boolean autoTrack) { this.autoTrack = autoTrack; }
    public void o0oO0o0(boolean enableLog) { this.enableLog = enableLog; }
    public void oO0(boolean enablePlayletReport) { this.enablePlayletReport = enablePlayletReport; }
    public void 〇o0008(boolean enableUaid) { this.enableUaid = enableUaid; }
    /** The custom OAID callback. */
    public void 〇oOOo8(Supplier<String> oaidSupplier) { this.oaidSupplier = oaidSupplier; }
    /** The custom Android-id callback. */
    public void oo(Supplier<String> androidIdSupplier) { this.androidIdSupplier = androidIdSupplier; }
}
