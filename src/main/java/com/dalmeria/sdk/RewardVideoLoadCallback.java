package com.dalmeria.sdk;

import android.webkit.ValueCallback;

import com.dalmeria.sdk.core.SdkContext;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.reward.RewardVideoLoader;

/**
 * Runs on the worker thread with the initialized SdkContext; serves a cached rewarded video or
 * starts a new load.
 */
public final class RewardVideoLoadCallback implements ValueCallback {
    public final String adUnitId;
    public final MediationInfo mediationInfo;
    public final AdLoadCallback loadCallback;

    public RewardVideoLoadCallback(String str, MediationInfo mediationInfo, AdLoadCallback adLoadCallback) {
        this.adUnitId = str;
        this.mediationInfo = mediationInfo;
        this.loadCallback = adLoadCallback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        SdkContext config = (SdkContext) value;
        String str = this.adUnitId;
        // A null ad unit id becomes an empty string rather than failing.
        if (str == null) {
            str = "";
        }
        MediationInfo mediationInfo = this.mediationInfo;
        AdLoadCallback adLoadCallback = this.loadCallback;

        DeviceInfo deviceInfo = config.deviceInfo;
        AdType adType = AdType.RW_VIDEO;
        LoadTrace trace = new LoadTrace(str, adType, mediationInfo);
        // Only when serveCachedAd returns false does a fresh load start; its result reaches the
        // caller through MainThreadLoadCallback.
        if (!config.serveCachedAd(trace, str, adLoadCallback)) {
            new RewardVideoLoader(config.adConfig, config.trackerSender, config.reporter, config.eventLogger, config.stateStore, config.deviceInfo, config.clock, trace, new MainThreadLoadCallback(adLoadCallback)).startRequest();
        }
    }
}
