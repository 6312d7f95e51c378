/*
 * Bridges the VAST load started by InterstitialAdLoader back to the loader: a ready ad reports
 * success, and a failure reports the error together with the ad's request. Both callbacks read
 * loader.currentAd when they run, not when the listener was created.
 */
package com.dalmeria.sdk.interstitial;

import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.ad.base.AdStateListener;

public final class AdLoadListener implements AdStateListener {
    public final InterstitialAdLoader loader;

    public AdLoadListener(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdReady() {
        this.loader.reportSuccess(this.loader.currentAd);
    }

    @Override
    public final void onAdFailed(AdError2 error) {
        this.loader.reportFailure(this.loader.currentAd, this.loader.currentAd.adData, error);
    }
}
