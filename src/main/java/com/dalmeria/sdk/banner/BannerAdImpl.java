/*
 * A banner HTML ad that adds no state or behaviour of its own, so rendering, impression tracking
 * and release all come from BannerAdBase.
 */
package com.dalmeria.sdk.banner;

import android.content.Context;

import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

/**
 * A banner ad, shown in the app's BSXAdView (banner/BannerAdListener adds its view).
 */
public final class BannerAdImpl extends BannerAdBase {

    public BannerAdImpl(Context context, LoadTrace trace, AdRequest adData,
            TrackManager trackerSender, AdTracker reporter, EventReporter eventLogger,
            long requestTime) {
        // Rendering does not happen here: BannerAdLoader may post a pre-render, otherwise getView
        // renders on first call.
        super(context, trace, adData, trackerSender, reporter, eventLogger, requestTime);
    }
}
