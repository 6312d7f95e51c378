/*
 * Click tracking event that only forwards to TrackEvent; report files it under CLICK_TRACK.
 */
package com.dalmeria.sdk.track;

import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.RequestConfig;

public class ClickEvent extends TrackEvent {

  /**
   * Private, so instances come from TrackEvent.create, which opens it by reflection.
   */
  private ClickEvent(
    AdContext ad, String url, String eventName, RequestConfig config) {
    super(ad, url, eventName, config);
  }
}
