// Stand-in for the obfuscated thread helper com.cyranor.camera.utils.Oo_2 (no source in the tree, not served):
// Oo0 = run on the main thread, 〇0〇oO08 = run on the main thread after a delay; both go to ThreadUtils.
package com.cyranor.camera.utils;

public final class Oo_2 {
    private Oo_2() {
    }

    public static void Oo0(Runnable task) {
        ThreadUtils.post(task);
    }

    public static void 〇0〇oO08(Runnable task, long delayMillis) {
        ThreadUtils.postDelayed(task, delayMillis);
    }
}
