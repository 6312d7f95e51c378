package com.dalmeria.sdk.executor;

import android.util.Log;

import com.dalmeria.sdk.app.AppComponent;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.proto.Clock;
import com.dalmeria.sdk.proto.ClockBuilder;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.util.StringUtils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

   public final NamedThreadFactory factory;

   public CrashHandler(NamedThreadFactory factory) {
      this.factory = factory;
   }

   @Override
   public void uncaughtException(Thread t, Throwable e) {
      AppComponent component = NamedThreadFactory.reporter;
      if (component != null) {
         Logger2.errorWithCause("SDK-ERR", "threadName", e);
         // Crashes on threads from a factory whose prefix starts with cfg_report are logged only
         // and never queued as ERROR reports.
         if (factory.threadNamePrefix.startsWith("cfg_report")) {
            return;
         }

         ClockBuilder error = Clock.defaultInstance.f();
         error.count = 50000;
         error.o();
         error.label = StringUtils.isNullSafe(Log.getStackTraceString(e));
         error.o();
         component.reportHolder.reporter.enqueueReport(null,
               EventType.ERROR,
               error.i());
      }
   }
}
