/*
 * Handles the outcome of one tracking request and drives its retries. The failed flag becomes true
 * once a status counts as success or is listed in config.allowed, or once onResponse runs, and
 * onError then treats the attempt as delivered. Apart from error code 900, which removes the event
 * without a report, each final outcome calls TrackManager.report and then remove. A retryable
 * error instead increments retryCount and posts a RetryTask on the main handler.
 */
package com.dalmeria.sdk.track;

import com.dalmeria.sdk.ad.base.RequestConfig;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.http.ResultHandler;
import com.dalmeria.sdk.request.Request;
import com.dalmeria.sdk.stream.HttpResponse;

public final class TrackCallback extends ResultHandler {

  public final TrackManager manager;
  public final TrackEvent event;
  public final long startTime;
  public final RequestConfig config;
  public boolean failed;

  public TrackCallback(TrackManager manager,
    TrackEvent event, long startTime) {
    this.manager = manager;
    this.event = event;
    this.startTime = startTime;
    this.config = event.config;
    this.failed = false;
  }

  @Override
  public HttpResponse intercept(HttpResponse response) {
    return response;
  }

  /**
   * Returns the parent's verdict unchanged but latches failed when that verdict, an earlier latch,
   * or config.allowed containing the code says so; no path here clears the flag.
   */
  @Override
  public boolean isSuccessCode(Request request, int statusCode) {
    boolean status = super.isSuccessCode(request, statusCode);
    boolean done = status | failed;
    done |= config.allowed.contains(statusCode);
    this.failed = done;
    return status;
  }

  /**
   * Latches failed when config.allowed contains the status code, keeping any earlier true value.
   */
  @Override
  public void onStatus(Request request, int statusCode) {
    boolean status = config.allowed.contains(statusCode);
    status |= failed;
    this.failed = status;
  }

  @Override
  public void onResponse(Request request, HttpResponse response) {
    failed = true;
    manager.report(
      event, (int) (System.currentTimeMillis() - startTime), null);
    // 上报成功后,移除执行队列
    manager.remove(event);
    manager.flushAll(event.url);
  }

  @Override
  public void onError(Request request, HttpException error) {
    // 错误码900:不上报、不重试,直接移除
    if (error.code == 900) {
      manager.remove(event);
      return;
    }
    // 成功比失败优先级高,如果已经成功过了, 不再重试
    if (failed) {
      manager.report(
        event, (int) (System.currentTimeMillis() - startTime), null);
      // 上报成功后,移除执行队列
      manager.remove(event);
      return;
    }
    // Reports this attempt as failed before deciding on a retry, so each failed attempt is
    // recorded with the retryCount it ran with.
    manager.report(
      event, (int) (System.currentTimeMillis() - startTime), error);
    TrackEvent failedEvent = event;
    RequestConfig config = failedEvent.config;
    int retryCount = failedEvent.retryCount;
    // Example with config.retryCount 2: failures at counts 0 and 1 schedule retries, and the third
    // failure, at 2, removes the event, so there are three attempts; a limit of 0 means no retry.
    if (retryCount >= config.retryCount) {
      manager.remove(failedEvent);
      return;
    }
    failedEvent.retryCount = retryCount + 1;
    RetryTask retryTask = new RetryTask(manager, failedEvent);
    long timeoutMillis = config.timeoutMillis;
    // The retry delay reuses config.timeoutMillis; RetryTask only submits work, and the request
    // itself runs on the executor.
    MainHandlerHolder.mainHandler.postDelayed(retryTask, timeoutMillis);
  }
}
