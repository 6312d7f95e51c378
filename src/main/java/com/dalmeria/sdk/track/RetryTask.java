/*
 * Resends a tracking event after a failed attempt. TrackCallback posts it on the main handler
 * after a delay. run then builds a fresh request for the same URL, creates the shared "ev_trk"
 * executor if it is still absent, and hands the request to a RequestTask with a new TrackCallback.
 * The event keeps its entry in TrackManager's pending map throughout, so events with its URL stay
 * blocked until a callback removes it.
 */
package com.dalmeria.sdk.track;

import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.net.RequestTask;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigLimits;
import com.dalmeria.sdk.request.HttpRequest;

import java.util.concurrent.TimeUnit;

public final class RetryTask implements Runnable {

  public final TrackEvent event;
  public final TrackManager manager;

  public RetryTask(TrackManager manager, TrackEvent event) {
    this.manager = manager;
    this.event = event;
  }

  @Override
  public void run() {
    TrackManager manager = this.manager;
    TrackEvent event = this.event;
    // The new callback measures latency from this retry, not from the first attempt.
    long startTime = System.currentTimeMillis();
    HttpRequest request = new HttpRequest(manager.context, event.url);
    // 按渠道配置的线程数创建上报线程池,未配置时用20
    if (ExecutorHolder.logExecutor == null) {
      CacheAccessor accessor = ExecutorHolder.sdkConfig;
      int poolSize;
      if (accessor != null) {
        poolSize = 0;
        ChannelConfig channelConfig = accessor.device.getAdConfig();
        ConfigLimits limits;
        // When security is flagged but the field is null, the default instance's value is used
        // instead.
        if (channelConfig.hasSecurity()) {
          limits = channelConfig.security;
          if (limits == null) {
            limits = ConfigLimits.defaultInstance;
          }
        } else {
          limits = null;
        }
        // Pool size example: limits with fourth = 8 give 8 threads; fourth = 0, no security block
        // or no accessor all give 20.
        if (limits != null) {
          poolSize = limits.fourth;
        }
        if (poolSize <= 0) {
          poolSize = 20;
        }
      } else {
        poolSize = 20;
      }
      ExecutorHolder.logExecutor = new NamedThreadPoolExecutor(
        0, poolSize, 10L, TimeUnit.SECONDS, "ev_trk");
    }
    NamedThreadPoolExecutor executor = ExecutorHolder.logExecutor;
    TrackCallback callback = new TrackCallback(manager, event, startTime);
    executor.execute(
      new RequestTask(ClientHolder.httpClient, executor, request, callback));
  }
}
