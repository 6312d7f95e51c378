/*
 * Base for ads that give each instance one ImageLoader and one AdLoaderFactory. Image consumers
 * register through enqueueEvent or enqueueLoad: each wraps its callback for main-thread delivery,
 * then either delivers at once when the loader has finished or queues the wrapper in the loader's
 * list under that list's lock. A click builds a request listener, a video request and, when the ad
 * has a channel URL, a ContentAction. It passes all three to AdLauncher.resolveClick and records
 * the result with the touch point.
 */
package com.dalmeria.sdk.ad2;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.ad.base.AdContainer;
import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.R.ClickAction;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.adview.ClickCallback;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.TrackedAd;
import com.dalmeria.sdk.model.TrackingSettings;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.request.VideoRequest;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.touch.TouchEvent;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.tracking.ContentAction;

public abstract class NativeAdBase extends TrackedAd implements AdContainer, ClickCallback {

    public MediaView mediaView;

    public final AdLoaderFactory mediaHelper;
    public TrackingSettings closePosition;
    public final ImageLoader dispatcher;

    public NativeAdBase(Context context, LoadTrace adTrace, AdRequest request,
            TrackManager trackManager, AdTracker adTracker,
            EventReporter eventReporter,
            long startTimeMs) {
        super(context, adTrace, request, trackManager, adTracker, eventReporter, startTimeMs);
        dispatcher = new ImageLoader(context);
        // The factory receives this ad before construction finishes; getRequestInfo returns this
        // same instance and click handling passes it to ContentAction.
        mediaHelper = new AdLoaderFactory(this);
    }

    @Override
    public final void trackImpression() {
        // Only native ads bind their images on impression; every other ad type does nothing here.
        if (adData.getAdType() == AdType.NATIVE) {
            ImageLoader.bind(this, null);
        }
    }

    @Override
    public final void onClick(int touchX, int touchY, int adX, int adY,
            int requestType,
            int tagId) {
        TouchEvent touchState = new TouchEvent();
        Point touchPosition = new Point(touchX, touchY);
        touchState.point = touchPosition;
        new Point(adX, adY);

        long startMillis = System.currentTimeMillis();

        RequestListener listener = buildRequest(requestType, startMillis);

        // Assumes every concrete subclass is an AbstractVideoAdView; any other subclass gets a
        // ClassCastException here.
        VideoRequest requestInfo =
                ((AbstractVideoAdView) this).buildRequest(requestType, startMillis, listener);

        String clickUrl = adData.getChannel();

        ContentAction clickRequest = null;
        // Without a channel URL, the third click action stays null in the array passed to
        // resolveClick.
        if (!TextUtils.isEmpty(clickUrl)) {
            clickRequest = new ContentAction(
                    clickUrl, 
                    mediaHelper,
                    adData.maxDuration, 
                    requestType, 
                    startMillis, 
                    listener, 
                    requestInfo);
        }
        Context appContext = this.getAppContext();
        recordClick(touchState, tagId, requestType,
                AdLauncher.resolveClick(appContext, this, requestType, startMillis,
                        new ClickAction[]{listener, requestInfo, clickRequest}));
    }

    @Override
    public abstract Context getAppContext();

    @Override
    public final AdLoader getRequestInfo() {
        return mediaHelper;
    }

    public final void enqueueLoad(IntBitmapCallback callback) {
        ImageLoader loader = dispatcher;
        MainThreadKeyedCallback keyedCallback = new MainThreadKeyedCallback(callback);
        // A loader that has already delivered hands its stored hash and processed bitmap straight
        // to the new callback instead of queueing it.
        if (loader.delivered) {
            keyedCallback.deliverKeyedBitmap(loader.hash, loader.processedBitmap);
            return;
        }
        synchronized (loader.intCallbacks) {
            loader.intCallbacks.add(keyedCallback);
        }
    }

    public final void enqueueEvent(BitmapCallback callback) {
        ImageLoader loader = dispatcher;
        MainThreadBitmapCallback bitmapCallback = new MainThreadBitmapCallback(callback);
        if (loader.loaded) {
            bitmapCallback.deliverBitmap(loader.sourceBitmap);
            return;
        }
        synchronized (loader.bitmapCallbacks) {
            loader.bitmapCallbacks.add(bitmapCallback);
        }
    }

    @Override
    public final String getCreativeId() {
        // Returns the request's package name, or an empty string when no request is set.
        AdRequest request = adData;
        if (request != null) {
            return request.getPackageName();
        }
        return "";
    }
}
