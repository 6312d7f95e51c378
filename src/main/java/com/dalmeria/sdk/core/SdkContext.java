package com.dalmeria.sdk.core;

import android.content.Context;

import com.dalmeria.sdk.AdLoadCallback;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

/**
 * What a finished init hands to every load: the app context, the device state and the pipelines
 * that InitTask built.
 */
public final class SdkContext {
    public final Context adConfig;
    public final TrackManager trackerSender;
    public final AdTracker reporter;
    public final EventReporter eventLogger;
    public final CacheInitializer stateStore;
    public final DeviceInfo deviceInfo;
    /** The time init started; loads send it as the SDK's boot time. */
    public final long clock;

    public SdkContext(Context context, TrackManager trackerSender, AdTracker reporter, EventReporter eventLogger,
                      CacheInitializer cacheInitializer, DeviceInfo deviceInfo, long startMillis) {
        this.adConfig = context;
        this.trackerSender = trackerSender;
        this.reporter = reporter;
        this.eventLogger = eventLogger;
        this.stateStore = cacheInitializer;
        this.deviceInfo = deviceInfo;
        this.clock = startMillis;
    }

    /**
     * True when an ad already loaded for the placement was handed to the callback. The SDK keeps no
     * loaded ads by placement, so every load asks the server.
     */
    public boolean serveCachedAd(LoadTrace trace, String placementId, AdLoadCallback callback) {
        return false;
    }
}
