/*
 * Lazily creates one shared thread pool; the JVM initializes Holder, and so builds the pool, only
 * on the first getInstance call.
 */
package com.fenvero.common.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorPool extends ThreadPoolExecutor {
    private ExecutorPool() {
        // With 4 cores this gives 8 core threads and up to 200 threads once the 1000-task queue
        // fills; beyond that, AbortPolicy throws RejectedExecutionException.
        super(
                Runtime.getRuntime().availableProcessors() * 2,
                Runtime.getRuntime().availableProcessors() * 50,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(1000),
                new AbortPolicy()
        );
    }

    private static class Holder {
        private static final ExecutorPool INSTANCE = new ExecutorPool();
    }

    public static ExecutorPool getInstance() {
        return Holder.INSTANCE;
    }

}
