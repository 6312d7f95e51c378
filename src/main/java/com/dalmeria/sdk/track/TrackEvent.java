/*
 * Base for tracking events, holding the ad, a normalized URL, an event name, request settings and
 * a mutable retry counter. create is the factory for the subclasses: it rejects non-https URLs and
 * builds the requested subclass through its private four-argument constructor. It returns null on
 * any failure, and TrackManager.enqueue ignores null.
 */
package com.dalmeria.sdk.track;

import android.webkit.URLUtil;

import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.RequestConfig;
import com.dalmeria.sdk.util.StringUtils;

import java.lang.reflect.Constructor;

public abstract class TrackEvent {

  public final AdContext ad;
  public final String url;
  public final String eventName;
  public final RequestConfig config;
  /**
   * Incremented by TrackCallback before each scheduled retry and compared with config.retryCount.
   */
  public int retryCount;

  public static TrackEvent create(AdContext adContext,
    String eventUrl, String eventName,
    RequestConfig requestConfig, Class<? extends TrackEvent> eventType) {
    // The https check sees the argument as given; trimming and brace encoding happen later in the
    // constructor.
    if (!URLUtil.isHttpsUrl(eventUrl)) {
      return null;
    }
    try {
      Constructor<? extends TrackEvent> constructor =
        eventType.getDeclaredConstructor(
          new Class<?>[]{AdContext.class, String.class, String.class,
            RequestConfig.class});
      // Needed because the subclass constructors are private.
      constructor.setAccessible(true);
      return constructor
        .newInstance(adContext, eventUrl, eventName, requestConfig);
    } catch (Throwable e) {
      // Any reflection failure, including a subclass without this constructor signature, yields
      // null instead of an exception.
      return null;
    }
  }

  public TrackEvent(AdContext adContext,
    String eventUrl, String eventName, RequestConfig requestConfig) {
    this.ad = adContext;
    // Null or empty URLs are stored as given; otherwise whitespace is trimmed and braces are
    // percent-encoded, so "{id}" becomes "%7Bid%7D".
    if (!StringUtils.isEmpty(eventUrl)) {
      eventUrl = eventUrl.trim();
      eventUrl = eventUrl.replace("{", "%7B").replace("}", "%7D");
    }
    this.url = eventUrl;
    this.eventName = eventName;
    this.config = requestConfig;
  }
}
