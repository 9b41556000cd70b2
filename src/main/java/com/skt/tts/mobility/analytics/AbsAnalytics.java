/*
 * Provides one thread pool that every analytics backend extending this base class shares, so that
 * network sends run off the caller's thread. The pool keeps corePoolSize threads and queues up to
 * 128 tasks. It only grows toward maxPoolSize once that queue is full.
 */
package com.skt.tts.mobility.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbsAnalytics<T> implements IAnalytics<T> {

    /** Thread Pool **/
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
    /**
     * Example: 8 processors give min(7, 3) = 3 core threads, and 1 processor gives max(1, 0) = 1.
     */
    public static final int corePoolSize = Math.max(1, Math.min(processorCount -1, 3));
    public static final int maxPoolSize  = processorCount * 2 + 1;
    private static final long keepAliveTime = 5L;
    private static final int BLOCKING_QUEUE_SIZE = 128;
    /**
     * Under the default abort policy, a submit made while the queue holds 128 tasks and
     * maxPoolSize threads are busy throws RejectedExecutionException.
     */
    public static final ExecutorService executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime,
                                            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(BLOCKING_QUEUE_SIZE), new AnalyticsThreadFactory());

    public static class AnalyticsThreadFactory implements ThreadFactory {
        public AtomicInteger threadNumber = new AtomicInteger(0);

        private AnalyticsThreadFactory() {}

        @Override
        public Thread newThread(Runnable runnable) {
            // Names start at #0 and count up for each thread this factory creates.
            Thread thread = new Thread(runnable, "AnalyticsService Thread #" + threadNumber.getAndIncrement());
            thread.setPriority(Thread.MAX_PRIORITY);
            return thread;
        }
    }
}
