/*
 * Holds one static single-thread executor.
 */
package app.auth.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private static ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    /**
     * Calling this empty method forces class initialization, which creates the executor.
     */
    public static void warmUp() {
    }
}
