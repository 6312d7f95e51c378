/*
 * Sends tracking requests with at most one pending event per URL, and records their outcomes.
 * enqueue stores the event in pendingTasks under its URL and starts a RequestTask with a
 * TrackCallback on the shared "ev_trk" executor. The callback calls report for each attempt,
 * possibly after retries through RetryTask, and calls remove once the event is finished. report
 * turns an event into a reportResult call on the store, choosing impression or click type from the
 * event's class or name and attaching the ad container's size.
 */
package com.dalmeria.sdk.track;

import android.content.Context;
import android.view.View;

import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.CallbackRegistry;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.net.RequestTask;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigLimits;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.request.HttpRequest;
import com.dalmeria.sdk.util2.PlayResult;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TrackManager extends CallbackRegistry {

  /**
   * Keyed by the normalized URL. An entry lives from enqueue until a callback removes it, across
   * all retries, and every access is synchronized on this map.
   */
  public final HashMap<String, TrackEvent> pendingTasks;
  public final Context context;
  public final EventReporter store;

  public TrackManager(Context context, EventReporter store) {
    this.pendingTasks = new HashMap<>();
    this.context = context;
    this.store = store;
  }

  public void enqueue(TrackEvent event) {
    if (event == null) {
      return;
    }
    synchronized (pendingTasks) {
      // The normalized URL is the duplicate key, so a second event with this URL is dropped while
      // the first is pending, whatever its name or type.
      final String url = event.url;
      // 不允许出现重复执行的事件上报
      if (pendingTasks.containsKey(url)) {
        return;
      }
      // The entry is added before the request is submitted, so a callback's remove always finds
      // it.
      pendingTasks.put(url, event);
      // Latency for the first attempt is counted from here.
      long startTime = System.currentTimeMillis();
      HttpRequest request = new HttpRequest(context, event.url);
      // 按渠道配置的线程数创建上报线程池,未配置时用20
      if (ExecutorHolder.logExecutor == null) {
        // Here the executor is created under the pendingTasks lock; the size is the security
        // limits' fourth field when positive, else 20, so fourth = 5 gives 5 threads and fourth =
        // -1 gives 20.
        CacheAccessor accessor = ExecutorHolder.sdkConfig;
        int poolSize;
        if (accessor != null) {
          poolSize = 0;
          ChannelConfig channelConfig = accessor.device.getAdConfig();
          ConfigLimits limits;
          if (channelConfig.hasSecurity()) {
            limits = channelConfig.security;
            if (limits == null) {
              limits = ConfigLimits.defaultInstance;
            }
          } else {
            limits = null;
          }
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
      TrackCallback callback = new TrackCallback(this, event, startTime);
      // The request runs asynchronously, and its outcome arrives only through the callback.
      executor.execute(
        new RequestTask(ClientHolder.httpClient, executor, request, callback));
    }
  }

  /**
   * Called by TrackCallback when an event is finished, which frees its URL for a later enqueue;
   * removing an absent URL does nothing.
   */
  public void remove(TrackEvent event) {
    if (event == null) {
      return;
    }
    synchronized (pendingTasks) {
      pendingTasks.remove(event.url);
    }
  }

  /**
   * Latency is in milliseconds; error is null for a delivered attempt, and then no AdError is
   * attached.
   */
  public void report(TrackEvent event, int latency, HttpException error) {
    AdError adError = null;
    if (error != null) {
      adError = new AdError(error.code, error.getMessage());
    }
    if (event instanceof ImpressionEvent) {
      // The event's ad must be an AbstractAd here, otherwise the cast throws ClassCastException.
      AbstractAd ad = (AbstractAd) event.ad;
      View container = ad.adContainer;
      // With no container the report gets PlayResult.ZERO, otherwise the container's current
      // size.
      PlayResult playResult = container == null ? PlayResult.ZERO
        : new PlayResult(container.getWidth(), container.getHeight());
      store.reportResult(
        ad.stateStore, ad.adData, playResult,
        event.eventName, event.url,
        event.retryCount, latency, adError, EventType.IMP_TRACK);
    } else if (event instanceof ClickEvent) {
      AbstractAd ad = (AbstractAd) event.ad;
      View container = ad.adContainer;
      PlayResult playResult = container == null ? PlayResult.ZERO
        : new PlayResult(container.getWidth(), container.getHeight());
      store.reportResult(
        ad.stateStore, ad.adData, playResult,
        event.eventName, event.url,
        event.retryCount, latency, adError, EventType.CLICK_TRACK);
    } else if (event instanceof CustomEvent) {
      // String.valueOf turns a null name into "null", which matches no prefix; any name outside
      // both prefix pairs produces no record.
      String eventName = String.valueOf(event.eventName);
      if (eventName.startsWith("va_show") ||
        eventName.startsWith("va_cpn_imp")) {
        AbstractAd ad = (AbstractAd) event.ad;
        View container = ad.adContainer;
        PlayResult playResult = container == null ? PlayResult.ZERO
          : new PlayResult(container.getWidth(), container.getHeight());
        store.reportResult(
          ad.stateStore, ad.adData, playResult,
          event.eventName, event.url,
          event.retryCount, latency, adError, EventType.IMP_TRACK);
      } else if (eventName.startsWith("va_cli") ||
        eventName.startsWith("va_cpn_cli")) {
        AbstractAd ad = (AbstractAd) event.ad;
        View container = ad.adContainer;
        PlayResult playResult = container == null ? PlayResult.ZERO
          : new PlayResult(container.getWidth(), container.getHeight());
        store.reportResult(
          ad.stateStore, ad.adData, playResult,
          event.eventName, event.url,
          event.retryCount, latency, adError, EventType.CLICK_TRACK);
      }
    } else {
      String eventName = event.eventName;
    }
  }
}
