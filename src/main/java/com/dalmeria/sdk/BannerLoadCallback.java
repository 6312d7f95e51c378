package com.dalmeria.sdk;

import android.webkit.ValueCallback;

import com.dalmeria.sdk.banner.BannerAdListener;
import com.dalmeria.sdk.banner.BannerAdLoader;
import com.dalmeria.sdk.core.SdkContext;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.proto.AdType;

/**
 * Runs on the worker thread for BSXAdView.loadAd; the view's BannerAdListener receives the load
 * result.
 */
public final class BannerLoadCallback implements ValueCallback {
    public final String adUnitId;
    public final MediationInfo mediationInfo;
    public final BannerAdListener bannerView;

    public BannerLoadCallback(String str, MediationInfo mediationInfo, BannerAdListener bannerAdListener) {
        this.adUnitId = str;
        this.mediationInfo = mediationInfo;
        this.bannerView = bannerAdListener;
    }

    @Override
    public final void onReceiveValue(Object value) {
        SdkContext config = (SdkContext) value;
        String str = this.adUnitId;
        // A null placement id becomes an empty string rather than failing.
        if (str == null) {
            str = "";
        }
        String str2 = str;
        MediationInfo mediationInfo = this.mediationInfo;
        AdLoadCallback adLoadCallback = bannerView;

        DeviceInfo deviceInfo = config.deviceInfo;
        AdType adType3 = AdType.BANNER;
        LoadTrace trace = new LoadTrace(str2, adType3, mediationInfo);
        // Only when serveCachedAd returns false does a fresh banner load start; its result arrives
        // through MainThreadLoadCallback.
        if (!config.serveCachedAd(trace, str2, adLoadCallback)) {
            new BannerAdLoader(config.adConfig, config.trackerSender, config.reporter, config.eventLogger, config.stateStore, config.deviceInfo, config.clock, trace, new MainThreadLoadCallback(adLoadCallback)).startRequest();
        }
    }
}
