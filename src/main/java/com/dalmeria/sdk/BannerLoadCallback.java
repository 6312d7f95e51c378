/*
 * Work-thread step of a banner load: given the SdkContext, it tries to serve a cached ad and
 * otherwise starts a BannerAdLoader request built from the context's shared components.
 */
package com.dalmeria.sdk;

import android.webkit.ValueCallback;

import com.dalmeria.sdk.banner.BannerAdListener;
import com.dalmeria.sdk.banner.BannerAdLoader;
import com.dalmeria.sdk.core.SdkContext;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.proto.AdType;

public final class BannerLoadCallback implements ValueCallback {
    public final String adUnitId;
    public final MediationInfo mediationInfo;
    public final BannerAdListener bannerView;

    public BannerLoadCallback(String adUnitId, MediationInfo mediationInfo, BannerAdListener bannerAdListener) {
        this.adUnitId = adUnitId;
        this.mediationInfo = mediationInfo;
        this.bannerView = bannerAdListener;
    }

    @Override
    public final void onReceiveValue(Object value) {
        SdkContext config = (SdkContext) value;
        String adUnitId = this.adUnitId;
        // A null ad unit becomes the empty string so the trace and the cache lookup get a non-null
        // key.
        if (adUnitId == null) {
            adUnitId = "";
        }
        AdLoadCallback adLoadCallback = bannerView;

        LoadTrace trace = new LoadTrace(adUnitId, AdType.BANNER, this.mediationInfo);
        // Only when serveCachedAd returns false is a new loader made; its results go to the banner
        // impl wrapped in MainThreadLoadCallback.
        if (!config.serveCachedAd(trace, adUnitId, adLoadCallback)) {
            new BannerAdLoader(config.adConfig, config.trackerSender, config.reporter, config.eventLogger, config.stateStore, config.deviceInfo, config.clock, trace, new MainThreadLoadCallback(adLoadCallback)).startRequest();
        }
    }
}
