/*
 * Base for native video ads that layers VAST tracking and video playback details on top of
 * NativeAdBase. adWrapper supplies the VAST ad, and its config is the source for click requests
 * and play parameters. A cache entry looked up by creative id can override the creative's values.
 * exposureTracker receives the VAST calls: impression trackers from trackImpression, click
 * trackers from trackClick and destroy trackers from release. release clears the listener once,
 * stops the pending impression check and detaches the player and controller from the media view,
 * then fires the destroy trackers.
 */
package com.dalmeria.sdk.ad2;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.ad.base.NativeAd;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.loader.ImpressionTracker;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.core.VideoView;
import com.dalmeria.sdk.adview.BaseAdView;
import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.adview.PlayerViewImpl;
import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.Impression;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.request.VideoRequest;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.stream2.CacheConfig2;
import com.dalmeria.sdk.stream2.CacheResult;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.tracking.VastTrackingController;
import com.dalmeria.sdk.vast.AdCreative;
import com.dalmeria.sdk.vast.TrackingUrl;
import com.dalmeria.sdk.vast.VastAd;
import com.dalmeria.sdk.vast.VastParser;
import com.dalmeria.sdk.video.VideoAdView;

import java.util.ArrayList;

public abstract class AbstractVideoAdView extends NativeAdBase implements NativeAd {


    public final AdContextHolder viewHelper = new AdContextHolder(this);
    public final CacheInitializer adCache;

    /**
     * Source of the VAST ad. buildRequest, getAdInfo and getPlayParams read its config, and each
     * of them treats null as having no ad.
     */
    public CreativePicker adWrapper;
    /**
     * Set to null by release; nothing else in this class reads it.
     */
    public VastParser adInfo;
    public int stage = 0;


    /**
     * trackImpression, trackClick and release send their VAST tracker calls here, and each of them
     * skips tracking when it is null.
     */
    public VastTrackingController exposureTracker;

    public AbstractVideoAdView(Context context,
                        LoadTrace adRequestTracking,
                        AdRequest adRequest,
                        TrackManager trackManager,
                        AdTracker adTracker,
                        EventReporter adReport,
                        long startTimeMs,
                        CacheInitializer videoCache
    ) {
        super(context, adRequestTracking, adRequest, trackManager, adTracker, adReport,startTimeMs);
        this.adCache = videoCache;
    }


    public int playState = -1;

    /**
     * Builds a request for the ad's VAST click-through, or null when it has none.
     */
    public final VideoRequest buildRequest(int page, long clickTime, RequestListener listener) {
        // Returns null in two cases: there is no adWrapper, or the click-through URL is null or
        // empty. Otherwise the request combines the URL with the request's maxDuration and the
        // caller's page, click time and listener.
        if (null != adWrapper) {
            String clickUrl = adWrapper.config.clickThroughUrl;
            int videoDuration = adData.maxDuration;
            if (TextUtils.isEmpty(clickUrl)) {
                return null;
            }
            return new VideoRequest(clickUrl, mediaHelper, videoDuration, page, clickTime, listener);
        }
        return null;
    }

    public final int getVideoSourceType() {
        int sourceType = 0;
        VideoView videoView = mediaView;
        if (videoView != null) {
            BaseAdView viewImpl = videoView.getViewImpl();
            if (viewImpl != null) {
                // The view impl is assumed to be a PlayerViewImpl; any other type fails the cast.
                VideoAdView playerView = ((PlayerViewImpl) viewImpl).adView;
                Uri uri = playerView != null ? playerView.getVideoURI() : null;
                if (uri != null) {
                    String scheme = uri.getScheme();
                    if (!TextUtils.isEmpty(scheme)) {
                        scheme = scheme.toLowerCase();
                        if (TextUtils.equals(scheme, "file")) {
                            sourceType = 1;
                        } else if (scheme.startsWith("http")) {
                            String host = uri.getHost();
                            if (!TextUtils.isEmpty(host)) {
                                if (host.startsWith("127.0.0.1")) {
                                    sourceType = 2;
                                } else {
                                    sourceType = 3;
                                }
                            }
                        }
                    }
                }
            }
        }
        return sourceType;
    }

    /**
     * Null when no ad has been wrapped.
     */
    public final VastAd getAdInfo() {
        return null != adWrapper ? adWrapper.config : null;
    }

    // 曝光
    @Override
    public final void trackImpression(float exposeValue) {
        // The base class handles the impression first. The VAST side follows: start is marked as
        // sent, progress 1 is reported, and every impression tracker is sent tagged va_show.
        super.trackImpression(exposeValue);
        VastTrackingController vastTracker = exposureTracker;
        if (vastTracker != null) {
            if (!vastTracker.sentStart) {
                vastTracker.sentStart = true;
            }
            vastTracker.reportPlayProgress(1);
            ArrayList<TrackingUrl> trackingUrls = vastTracker.playbackInfo.impressionTrackers;
            for (TrackingUrl tracker : trackingUrls) {
                vastTracker.sendTracker(tracker, "va_show");
            }
        }
    }

    @Override
    public final void trackClick(Point clickPoint,
                                 int type,
                                 int clickTrigger,
                                 ClickResult clickConfig) {
        super.trackClick(clickPoint, type, clickTrigger, clickConfig);
        VastTrackingController vastTracker = exposureTracker;
        // Click trackers are sent only while the tracker's clicked flag is false, and this method
        // does not set that flag.
        if (null != vastTracker && !vastTracker.clicked) {

            vastTracker.processTrackers(vastTracker.playbackInfo.clickTrackers, "va_cli");
        }
    }

    @Override
    public final void release() {
        // The ad_destroy marker makes the listener clearing run once; every other step runs on
        // each call.
        if (!stateStore.hasMarker("ad_destroy")) {
            stateStore.addMarker("ad_destroy", true);
            adListener = null;
        }
        ImpressionTracker impressionTracker = this.tracker;
        // Cancels the pending impression check on the main handler and marks it unscheduled.
        MainHandlerHolder.mainHandler.removeCallbacks(impressionTracker.checkRunnable);
        impressionTracker.scheduled = false;
        adInfo = null;
        // The player and controller are detached while mediaView is still set, because mediaView
        // is set to null further down.
        VideoView videoView = mediaView;
        if (videoView != null) {
            PlayerViewImpl playerViewImpl = (PlayerViewImpl) videoView.getViewImpl();
            VideoAdView playerView = playerViewImpl.adView;
            if (playerView != null) {
                // Removing the event listener first stops the player from calling back into this
                // ad after release.
                playerView.setOnEventListener(null);
                playerViewImpl.adView = null;
            }
        }
        VideoController controller = null;

        final MediaView mediaView = this.mediaView;
        if (null != mediaView) {
            controller = mediaView.getVideoController();
        }
        // Clearing the controller's view reference keeps it from driving the released view.
        if (null != controller) {
            ((VideoControllerImpl) controller).videoView = null;
        }
        this.mediaView = null;

        VastTrackingController vastTracker = exposureTracker;
        if (vastTracker != null) {
            // If complete was reported but start never was, start is marked as sent without
            // sending anything, before the destroy trackers go out.
            if (vastTracker.sentComplete && !vastTracker.sentStart) {
                vastTracker.sentStart = true;
            }
            VastAd playbackInfo = vastTracker.playbackInfo;
            if (null != playbackInfo) {
                ArrayList<TrackingUrl> destroyTrackers = playbackInfo.destroyTrackers;
                for (TrackingUrl trackingUrl : destroyTrackers) {
                    vastTracker.sendTracker(trackingUrl, "va_des");
                }
            }
            // Dropped only after the destroy trackers have been sent.
            vastTracker.trackingSettings = null;
        }

    }


    @Override
    public final PlayResult getSettings() {
        PlayParams playParams = getPlayParams();
        return new PlayResult(playParams.width, playParams.height);
    }

    /**
     * Starts from the creative's interval, size, duration and media URL. A cache entry found under
     * the creative id then replaces each value for which it holds a usable one: a positive
     * interval or timeOut, a non-empty url, and a size only when both sides are positive. Example:
     * a creative of 640x360 with duration 15000, and a cache entry with interval 0, size 1280x0
     * and timeOut 30000, gives the creative's interval, 640x360 and duration 30000.
     */
    public final PlayParams getPlayParams() {
        if (null != adWrapper) {
            VastAd vastAd = adWrapper.config;
            AdCreative creativeData = vastAd.creative;
            if (null != creativeData) {
                String videoId = creativeData.creativeId;
                long interval = vastAd.interval;

                int width = creativeData.width;
                int height = creativeData.height;
                long duration = creativeData.duration;
                String url = creativeData.mediaUrl;

                PlayParams playParams = new PlayParams(
                        interval,
                        width,
                        height,
                        duration,
                        url
                );
                // The lookup result is used without a null check; only its entry may be null.
                CacheResult cache = adCache.cacheStore.find(videoId);
                CacheConfig2 adCacheInfo = null;
                if (null != cache.entry) {
                    adCacheInfo = cache.entry.adCacheInfo;
                }
                if (null != adCacheInfo) {
                    interval = adCacheInfo.interval > 0 ? adCacheInfo.interval : interval;
                    // the cached size is only used when both sides are known
                    if (adCacheInfo.width > 0 && adCacheInfo.height > 0) {
                        width = adCacheInfo.width;
                        height = adCacheInfo.height;
                    }
                    duration = adCacheInfo.timeOut > 0 ? adCacheInfo.timeOut : duration;
                    url = !TextUtils.isEmpty(adCacheInfo.url) ? adCacheInfo.url : url;

                    playParams = new PlayParams(interval, width, height, duration, url);
                }
                return playParams;
            }
        }
        // Without a creative, size comes from the request's device message: type is used as width
        // and size as height. The interval is fixed at 10, the duration at -1 and the url is empty.
        Impression device = adData.device != null ? adData.device
                : Impression.defaultInstance;
        // Null is returned only when the request's device message and the default instance are
        // both null.
        if (null != device) {
            int width = device.type;
            int height = device.size;
            String url = "";
            long interval = 10;
            return new PlayParams(interval, width, height, -1, url);
        }


        return null;
    }

}
