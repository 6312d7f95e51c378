package com.dalmeria.sdk.loader;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.dalmeria.sdk.AdListener;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.proto.AdType;

/**
 * The visibility check that ImpressionTracker posts. Once the ad's container has been on screen
 * for the tracker's delayMillis without a break (1 s, 2 s for video), the ad counts as displayed:
 * the "ad_impression" marker is set, the impression trackers and report go out and the listener
 * hears onAdDisplayed, once. Until then the check posts itself again.
 */
public final class ImpressionCheck implements Runnable {
    /**
     * How long to wait before checking a container that does not count yet.
     */
    public static final long RECHECK_MS = 200L;

    public final ImpressionTracker tracker;

    public ImpressionCheck(ImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ImpressionTracker tracker = this.tracker;
        TrackedAd ad = tracker.owner;
        LoadTrace trace = ad.stateStore;
        // A displayed, released or closed ad is not checked again.
        if (trace.hasMarker("ad_impression") || trace.hasMarker("ad_destroy")
                || trace.hasMarker("ad_close")) {
            tracker.scheduled = false;
            return;
        }
        ++tracker.attempts;
        ViewGroup container = ad.adContainer;
        Rect visibleRect = new Rect();
        boolean shown = container != null && container.isShown();
        if (shown) {
            container.getGlobalVisibleRect(visibleRect);
        }
        float ratio = tracker.visibleRatio(visibleRect);
        // visibleRatio is 0 for full-screen ads: their container fills the ad's own screen, so
        // being shown is enough. A banner needs half of its area on screen.
        AdType adType = ad.adData.getAdType();
        boolean fullScreen = adType == AdType.INSTL || adType == AdType.RW_VIDEO;
        long now = System.currentTimeMillis();
        if (shown && (fullScreen || ratio >= 0.5f)) {
            if (!tracker.visible) {
                tracker.visible = true;
                tracker.startTime = now;
            }
            if (now - tracker.startTime >= tracker.delayMillis) {
                tracker.lastImpressionTime = now;
                tracker.scheduled = false;
                trace.addMarker("ad_impression", true);
                ad.trackImpression(ratio);
                AdListener listener = ad.adListener;
                if (listener != null) {
                    listener.onAdDisplayed();
                }
                return;
            }
        } else {
            tracker.visible = false;
        }
        MainHandlerHolder.mainHandler.postDelayed(this, RECHECK_MS);
    }
}
