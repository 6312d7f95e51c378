/*
 * Banner-type interstitial ad. show checks the ad's state, launches CountdownInterstitialView with
 * this ad, and reports either the show event or the first failure reason. getAppContext gives
 * later work a context, preferring the activity passed to show, then the registry's current
 * activity, then the context given at construction. Activities are held through weak references,
 * so the ad does not keep them alive.
 */
package com.dalmeria.sdk.interstitial;

import android.app.Activity;
import android.content.Context;

import com.dalmeria.sdk.InterstitialAd;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.banner.BannerAdBase;
import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.util2.ListenerRegistry;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class InterstitialAdImpl extends BannerAdBase implements InterstitialAd {
    /**
     * Set on each show call with a non-null activity, even when the show then fails, so
     * getAppContext prefers that activity while it is still alive.
     */
    public WeakReference activityRef;

    public InterstitialAdImpl(Context context, LoadTrace trace, AdRequest request, TrackManager trackManager,
            AdTracker tracker, EventReporter eventReporter, long requestTime) {
        super(context, trace, request, trackManager, tracker, eventReporter, requestTime);
    }

    @Override
    public final void show(Activity activity) {
        AdError2 error;
        if (activity == null) {
            // A null activity fails before activityRef changes, which keeps any earlier activity
            // in place.
            onFailToShow(AdError2.ACTIVITY_NULL);
            return;
        }
        this.activityRef = new WeakReference(activity);
        // Checks run in this order: expired, destroyed, already shown, then launch. The first
        // failing check is reported through onFailToShow.
        if (isExpired()) {
            error = AdError2.AD_EXPIRED;
        } else if (this.stateStore.hasMarker("ad_destroy")) {
            error = AdError2.AD_DESTROYED;
        } else if (this.stateStore.hasMarker("ad_impression")) {
            error = AdError2.AD_ALREADY_SHOWN;
        } else if (!AdLauncher.launchCompanionActivity(activity, CountdownInterstitialView.class,
                this)) {
            error = AdError2.SHOW_FAILED;
        } else {
            this.eventLogger.reportShow(this, null);
            return;
        }
        onFailToShow(error);
    }

    @Override
    public final Context getAppContext() {
        Reference reference = this.activityRef;
        Context context = reference != null ? (Context) reference.get() : null;
        if (context == null) {
            Reference currentActivity = ListenerRegistry.currentActivity;
            context = currentActivity == null ? null : (Activity) currentActivity.get();
        }
        // When every source is missing, the construction context is returned as it is.
        return context == null ? this.context : context;
    }
}
