/*
 * Work-thread step of a reward video load: given the SdkContext, it tries to serve a cached ad and
 * otherwise starts a RewardVideoLoader request built from the context's shared components.
 */
package com.dalmeria.sdk;

import android.webkit.ValueCallback;

import com.dalmeria.sdk.core.SdkContext;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.reward.RewardVideoLoader;

public final class RewardVideoLoadCallback implements ValueCallback {
    public final String adUnitId;
    public final MediationInfo mediationInfo;
    public final AdLoadCallback loadCallback;

    public RewardVideoLoadCallback(String adUnitId, MediationInfo mediationInfo, AdLoadCallback adLoadCallback) {
        this.adUnitId = adUnitId;
        this.mediationInfo = mediationInfo;
        this.loadCallback = adLoadCallback;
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
        AdLoadCallback adLoadCallback = this.loadCallback;

        LoadTrace trace = new LoadTrace(adUnitId, AdType.RW_VIDEO, this.mediationInfo);
        // Only when serveCachedAd returns false is a loader made; the caller's callback is wrapped
        // in MainThreadLoadCallback for its results.
        if (!config.serveCachedAd(trace, adUnitId, adLoadCallback)) {
            new RewardVideoLoader(config.adConfig, config.trackerSender, config.reporter, config.eventLogger, config.stateStore, config.deviceInfo, config.clock, trace, new MainThreadLoadCallback(adLoadCallback)).startRequest();
        }
    }
}
