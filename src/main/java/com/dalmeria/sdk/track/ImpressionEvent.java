/*
 * Impression tracking event that only forwards to TrackEvent; report files it under IMP_TRACK with
 * container size.
 */
package com.dalmeria.sdk.track;

import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.RequestConfig;

public class ImpressionEvent extends TrackEvent {

  private ImpressionEvent(
    AdContext ad, String url, String eventName, RequestConfig config) {
    super(ad, url, eventName, config);
  }
}
