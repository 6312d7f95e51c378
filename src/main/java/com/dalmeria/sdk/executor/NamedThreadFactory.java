/*
 * Creates pool threads that start from the default factory's settings, then get a numbered name,
 * maximum priority and a CrashHandler, built with this factory, as uncaught-exception handler. The
 * counter is atomic, so threads that one pool makes concurrently still get distinct numbers.
 */
package com.dalmeria.sdk.executor;

import com.dalmeria.sdk.app.AppComponent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

   public static AppComponent reporter;

   public final AtomicInteger threadCounter;  // 线程计数器
   public final ThreadFactory defaultFactory; // 默认线程工厂
   public final int threadPriority;
   public final String threadNamePrefix;      // 线程名前缀

   public NamedThreadFactory(String prefix) {
      this.threadNamePrefix = prefix;
      // Numbering starts at 1 and is never reset for the life of this factory, so a pool's threads
      // read get_ad-1, get_ad-2 and so on.
      this.threadCounter = new AtomicInteger(1);
      this.defaultFactory = Executors.defaultThreadFactory();
      this.threadPriority = Thread.MAX_PRIORITY;
   }

   @Override
   public Thread newThread(Runnable r) {
      Thread thread = defaultFactory.newThread(r);
      // eg. BMThread-prefix-1
      thread.setName(String.join("-", "BMThread", threadNamePrefix, String.valueOf(threadCounter.getAndIncrement())));
      thread.setPriority(threadPriority);
      thread.setUncaughtExceptionHandler(new CrashHandler(this));
      return thread;
   }
}
