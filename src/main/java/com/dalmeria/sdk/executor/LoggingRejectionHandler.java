/*
 * Handles tasks a pool refuses by logging an error that carries the pool's name instead of
 * throwing, so the refused task is dropped and the caller's execute returns normally.
 */
package com.dalmeria.sdk.executor;

import com.dalmeria.sdk.log.Logger2;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoggingRejectionHandler implements RejectedExecutionHandler {
    public final String threadName;

    public LoggingRejectionHandler(String threadName) {
        this.threadName = threadName; // 绑定线程池名称
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        Logger2.error("thread", "rejected runnable, thread name = ".concat(threadName));
    }
}
