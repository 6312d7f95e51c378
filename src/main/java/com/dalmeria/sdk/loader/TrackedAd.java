/*
 * Base for ads with visibility-based impression tracking. Each instance creates its own
 * ImpressionTracker on construction. Subclasses implement trackImpression, which the attach
 * listener calls on the container's first attach.
 */
package com.dalmeria.sdk.loader;

import android.content.Context;

import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

public abstract class TrackedAd extends AbstractAd {
  public final ImpressionTracker tracker;
  public boolean ready = false;

  public TrackedAd(
      Context context, LoadTrace trace, AdRequest impReq, TrackManager trackManager,
      AdTracker config, EventReporter reporter, long marker
  ) {
    super(context, trace, impReq, trackManager, config, reporter, marker);
    tracker = new ImpressionTracker(this);
  }

  public abstract void trackImpression();
}
