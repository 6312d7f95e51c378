/*
 * A ThreadPoolExecutor whose threads are named after threadName and whose rejections are logged
 * rather than thrown; waiting tasks sit in an unbounded LinkedBlockingQueue.
 */
package com.dalmeria.sdk.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NamedThreadPoolExecutor extends ThreadPoolExecutor {

    public static int instanceCount = 0;


    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, String threadName) {
        // One threadName feeds both the thread factory and the rejection handler, so thread names
        // and rejection logs match.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new LinkedBlockingQueue<>(), new NamedThreadFactory(threadName), new LoggingRejectionHandler(threadName));
    }


}
