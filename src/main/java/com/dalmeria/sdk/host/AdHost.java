package com.dalmeria.sdk.host;

import com.dalmeria.sdk.interstitial.CountdownInterstitialView;

/**
 * The full-screen screen an HTML ad is shown on (BannerAdBase.host). Its state tells whether
 * the ad may close it, and the page closing or failing finishes it (banner/BannerCallbacks).
 */
public final class AdHost {
    public final CountdownInterstitialView state;

    public AdHost(CountdownInterstitialView state) {
        this.state = state;
    }
}
