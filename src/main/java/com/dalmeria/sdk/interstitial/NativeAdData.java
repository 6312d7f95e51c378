/*
 * Video interstitial ad that InterstitialAdLoader builds for video requests. show runs the same
 * checks as the banner ad, in the order expired, destroyed, already shown, then launch, but it
 * launches whatever getTargetClass returns, which here is NativeInterstitialView. getAppContext
 * finds a context for later work from the activity given to show, the registry's current activity,
 * or the construction context. NativeInterstitialView writes cachedState when it binds the ad.
 */
package com.dalmeria.sdk.interstitial;

import android.app.Activity;
import android.content.Context;

import com.dalmeria.sdk.InterstitialAd;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.util2.ListenerRegistry;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.ad2.AbstractVideoAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class NativeAdData extends AbstractVideoAdView implements InterstitialAd {
    /**
     * Holds the end card's layout type once NativeInterstitialView.bindAd finds an end card
     * presenter, and stays 0 otherwise.
     */
    public int cachedState = 0;
    /**
     * A weak reference, so the ad never keeps the showing activity alive. It is replaced on each
     * show with a non-null activity, including shows that then fail, so getAppContext prefers that
     * activity.
     */
    public WeakReference activityRef;

    /**
     * Not final, so a subclass can launch another screen class through the same show checks.
     */
    public Class getTargetClass() {
        return NativeInterstitialView.class;
    }

    public NativeAdData(Context context, LoadTrace trace, AdRequest request, TrackManager trackManager,
            AdTracker tracker, EventReporter eventReporter, long requestTime,
            CacheInitializer cacheInitializer) {
        super(context, trace, request, trackManager, tracker, eventReporter, requestTime, cacheInitializer);
    }

    @Override
    public final void show(Activity activity) {
        AdError2 error;
        if (activity == null) {
            onFailToShow(AdError2.ACTIVITY_NULL);
            return;
        }
        this.activityRef = new WeakReference(activity);
        if (isExpired()) {
            error = AdError2.AD_EXPIRED;
        } else if (this.stateStore.hasMarker("ad_destroy")) {
            error = AdError2.AD_DESTROYED;
        } else if (this.stateStore.hasMarker("ad_impression")) {
            error = AdError2.AD_ALREADY_SHOWN;
        } else if (!AdLauncher.launchCompanionActivity(activity, getTargetClass(), this)) {
            error = AdError2.SHOW_FAILED;
        } else {
            this.eventLogger.reportShow(this, null);
            return;
        }
        onFailToShow(error);
    }

    /**
     * Falls back from the showing activity to the registry's current activity, then to
     * context. Returns null only when all three are missing.
     */
    @Override
    public final Context getAppContext() {
        Reference reference = this.activityRef;
        Context context = reference != null ? (Context) reference.get() : null;
        if (context == null) {
            Reference currentActivity = ListenerRegistry.currentActivity;
            context = currentActivity == null ? null : (Activity) currentActivity.get();
        }
        if (context != null) {
            return context;
        }
        Context ownContext = this.context;
        if (ownContext != null) {
            return ownContext;
        }
        return null;
    }
}
