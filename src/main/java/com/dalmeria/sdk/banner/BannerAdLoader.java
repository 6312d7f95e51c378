package com.dalmeria.sdk.banner;

import android.content.Context;
import android.text.TextUtils;

import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.loader.AdLoader;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.ImpressionType;
import com.dalmeria.sdk.proto.PageRequest;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

/**
 * Loads a banner (BSXAdView.loadAd): an HTML ad becomes a BannerAdImpl and is reported loaded at
 * once; any other creative is refused.
 */
public final class BannerAdLoader extends AdLoader {
    public BannerAdImpl currentAd;

    public BannerAdLoader(Context context, TrackManager trackManager, AdTracker tracker,
            EventReporter eventReporter, CacheInitializer cacheInitializer, DeviceInfo device,
            long requestTimeoutMs, LoadTrace trace, MainThreadLoadCallback listener) {
        super(context, trackManager, tracker, eventReporter, cacheInitializer, device,
                requestTimeoutMs, trace, listener);
    }

    @Override
    public final AdContext getAd() {
        return currentAd;
    }

    /**
     * Same rules as the HTML branch of the interstitial loader: the markup (the app's name) must
     * be there, and the ad is rendered at once when its field 71 is 1.
     */
    @Override
    public final AdError2 createError(AdRequest adData, long requestTime) {
        if (adData.getImpType() != ImpressionType.IMP_TYPE_BANNER) {
            return AdError2.UNSUPPORTED_TYPE;
        }
        if (!adData.hasApp()) {
            return AdError2.INVALID_BANNER;
        }
        PageRequest app = adData.app != null ? adData.app : PageRequest.DEFAULT_INSTANCE;
        if (TextUtils.isEmpty(app.getName())) {
            return AdError2.INVALID_BANNER;
        }
        BannerAdImpl ad = new BannerAdImpl(context, trace, adData, requestParams, tracker,
                eventReporter, requestTime);
        currentAd = ad;
        if (adData.minHeight == 1) {
            BannerRenderCallback renderCallback =
                    new BannerRenderCallback(ad, System.currentTimeMillis(), true);
            MainHandlerHolder.mainHandler.post(new BannerRenderTask(ad, true, renderCallback));
        }
        reportSuccess(ad);
        return null;
    }
}
