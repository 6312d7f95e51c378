/*
 * Wraps an AbstractVideoAdView as a TrackingListener, keeping it in the public adContext field.
 */
package com.dalmeria.sdk.ad2;

import com.dalmeria.sdk.tracking.TrackingListener;

public final class AdContextHolder implements TrackingListener {
  public final AbstractVideoAdView adContext;

  public AdContextHolder(AbstractVideoAdView adContext) {
    this.adContext = adContext;
  }

}
