/*
 * A shared executor sized from the CPU count: 8 cores give 16 core and 400 maximum threads. Extra
 * threads start only when the 1000-slot queue is full; beyond that, submissions throw
 * RejectedExecutionException.
 */
package com.bl.twd.user;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPool extends ThreadPoolExecutor {
    private ThreadPool() {
        super(Runtime.getRuntime().availableProcessors() * 2,
                Runtime.getRuntime().availableProcessors() * 50,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(1000),
                new ThreadPoolExecutor.AbortPolicy());
    }


    public static ThreadPool getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private final static ThreadPool instance = new ThreadPool();
    }
}
