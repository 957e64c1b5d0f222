/*
 * Provides one process-wide thread pool, created lazily on the first getInstance() call through
 * the holder idiom.
 */
package com.bl.twd.user;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor extends ThreadPoolExecutor {

    public static TaskExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();
    }

    private TaskExecutor() {
        // Threads beyond the five core ones start only once 1000 tasks are queued. Past that,
        // AbortPolicy throws RejectedExecutionException.
        super(5, Runtime.getRuntime().availableProcessors() * 5 , 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(1000), new AbortPolicy());
    }
}
