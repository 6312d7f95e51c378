/*
 * Named tracking event that only forwards to TrackEvent; report picks impression, click or nothing
 * from its name prefix.
 */
package com.dalmeria.sdk.track;

import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.RequestConfig;

public class CustomEvent extends TrackEvent {

  private CustomEvent(
    AdContext ad, String url, String eventName, RequestConfig config) {
    super(ad, url, eventName, config);
  }
}
