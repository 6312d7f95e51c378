/*
 * Picks the interstitial implementation for a request by its impression type and starts loading
 * it. A banner request needs an app record with a name; it becomes an InterstitialAdImpl that is
 * reported as loaded at once. A video request needs a device record with a label; it becomes a
 * NativeAdData whose VAST load runs on the ad executor and reports back through AdLoadListener. In
 * both cases currentAd holds the new ad, which getAd returns and the listener reads, and a
 * non-null return is the error for a request that cannot be served.
 */
package com.dalmeria.sdk.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.banner.BannerRenderCallback;
import com.dalmeria.sdk.banner.BannerRenderTask;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.loader.AdLoader;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.loader.TrackedAd;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.Impression;
import com.dalmeria.sdk.proto.ImpressionType;
import com.dalmeria.sdk.proto.PageRequest;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.ad2.VastLoadTask;

public final class InterstitialAdLoader extends AdLoader {
    /**
     * Replaced on each successful createError. AdLoadListener reports against whatever ad this
     * holds when the load finishes.
     */
    public TrackedAd currentAd;

    public InterstitialAdLoader(Context context, TrackManager trackManager, AdTracker tracker,
            EventReporter eventReporter, CacheInitializer cacheInitializer, DeviceInfo deviceInfo, long requestTime,
            LoadTrace trace, MainThreadLoadCallback callback) {
        super(context, trackManager, tracker, eventReporter, cacheInitializer, deviceInfo, requestTime, trace, callback);
    }

    @Override
    public final AdContext getAd() {
        return this.currentAd;
    }

    // Creates the ad for the impression type and starts loading it; returns an error when the request cannot be served.
    @Override
    public final AdError2 createError(AdRequest request, long requestTime) {
        ImpressionType impType = request.getImpType();
        // Any type other than banner or video returns UNSUPPORTED_TYPE without touching currentAd.
        if (impType == ImpressionType.IMP_TYPE_BANNER) {
            if (request.hasApp()) {
                PageRequest app = request.app;
                // An app that is present but null falls back to the default instance before the
                // name check.
                if (app == null) {
                    app = PageRequest.DEFAULT_INSTANCE;
                }
                if (!TextUtils.isEmpty(app.getName())) {
                    InterstitialAdImpl ad = new InterstitialAdImpl(this.context, this.trace, request, this.requestParams, this.tracker, this.eventReporter, requestTime);
                    this.currentAd = ad;
                    // Only a minHeight of exactly 1 posts a render task to the main thread.
                    // Success is reported right after posting, without waiting for the render.
                    if (ad.adData.minHeight == 1) {
                        BannerRenderCallback renderCallback = new BannerRenderCallback(ad, System.currentTimeMillis(), true);
                        MainHandlerHolder.mainHandler.post(new BannerRenderTask(ad, true, renderCallback));
                    }
                    reportSuccess(this.currentAd);
                    return null;
                }
            }
            return AdError2.INVALID_BANNER;
        } else if (impType == ImpressionType.IMP_TYPE_VIDEO) {
            if (request.hasDevice()) {
                Impression device = request.device;
                // A device that is present but null falls back to the default instance before the
                // label check.
                if (device == null) {
                    device = Impression.defaultInstance;
                }
                if (!TextUtils.isEmpty(device.getLabel())) {
                    NativeAdData ad = new NativeAdData(this.context, this.trace, request, this.requestParams, this.tracker, this.eventReporter, requestTime, this.settings);
                    this.currentAd = ad;
                    AdLoadListener listener = new AdLoadListener(this);
                    Impression adDevice = ad.adData.device;
                    if (adDevice == null) {
                        adDevice = Impression.defaultInstance;
                    }
                    String label = adDevice.getLabel();
                    // The parse-start marker is recorded before the task is submitted, so it
                    // always comes before any result the task reports.
                    ad.stateStore.addMarker("va_parse_start", true);
                    ExecutorHolder.getAdExecutor().submit(new VastLoadTask(ad, label, listener));
                    // Returns right away; success or failure arrives later through AdLoadListener.
                    return null;
                }
            }
            return AdError2.INVALID_VIDEO;
        } else {
            return AdError2.UNSUPPORTED_TYPE;
        }
    }
}
