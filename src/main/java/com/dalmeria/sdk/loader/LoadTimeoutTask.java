/*
 * Runs when an ad load's timeout elapses and reports LOAD_TIMEOUT at most once, choosing a request
 * or a response timeout from the trace's markers, and leaves the load alone if a fill result is
 * already recorded.
 */
package com.dalmeria.sdk.loader;

import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.proto.AdRequest;

public final class LoadTimeoutTask implements Runnable {

    public LoadTimeoutTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        AdLoader adLoader = loader;
        adLoader.timeoutTask = null;
        // Without net_req_end the request never finished, so the timeout is reported as a request
        // error.
        if (!adLoader.trace.hasMarker("net_req_end")) {
            adLoader.trace.addMarker("load_timeout", true);
            adLoader.eventReporter.reportAdRequest(adLoader.trace, AdError2.LOAD_TIMEOUT);
            adLoader.listener.onAdLoadError(AdError2.LOAD_TIMEOUT);
            return;
        }
        RequestKey filledState = adLoader.trace.findMarker("ad_filled");
        if (filledState != null && !filledState.flag) { // ad_filled, false
            return; // the fill failure has already been reported
        }
        RequestKey filledStateAfter = adLoader.trace.findMarker("ad_filled");
        if (filledStateAfter != null && filledStateAfter.flag) { // ad_filled, true
            return; // ad already loaded
        }
        // Here the request ended but neither fill outcome was recorded, so the ad being built is
        // reported as timed out, and load_timeout makes the loader drop any later result.
        adLoader.trace.addMarker("load_timeout", true);
        AdContext ad = adLoader.getAd();
        AdRequest adRequest = ad != null
            ? ((AbstractAd) ad).adData : null;
        adLoader.eventReporter.reportAdResponse(adLoader.trace, adLoader.getAd(),
            adRequest, AdError2.LOAD_TIMEOUT);
        adLoader.listener.onAdLoadError(AdError2.LOAD_TIMEOUT);
    }

    public final AdLoader loader;
}
