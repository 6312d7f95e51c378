/*
 * Hosts a full-screen interstitial for the ad found through the integer intent extra
 * "ad_identifier". onCreate looks up the ad and finishes the activity if there is none. Otherwise
 * it inflates the layout, decides whether to show the advertiser label and binds the tag and close
 * views. It then lets the subclass fill the ad view through bindAd, marks the ad rendered and
 * calls onAdOpened. The close button's countdown timer is paused in onPause, restarted in onResume
 * and stopped in onStop, where the close callback runs once and the ad is released.
 */
package com.dalmeria.sdk.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeria.sdk.AdListener;
import com.dalmeria.sdk.AdOptionsView;
import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.CutoutManager;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.proto.StringPairMessage;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util2.CountdownTimer;
import com.dalmeria.sdk.util.ConnectivityRegistry;
import com.dalmeria.sdk.util.DrawableUtils;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.util.UiUtils;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InterstitialActivity extends CutoutManager {
    public InterstitialActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate() {
        try {
            // A missing extra looks up -1; if the lookup throws or returns null, the activity
            // finishes without showing anything.
            ad = AdLauncher.findByIdentifier(
                activity.getIntent().getIntExtra("ad_identifier", -1));
        } catch (Exception exception) {
            if (ad != null) {
                ((AbstractAd) ad).onFailToShow(AdError2.SHOW_FAILED);
            }
            activity.finish();
            return;
        }

        if (ad == null) { // ad never be found
            activity.finish();
            return;
        }

        final Window window = activity.getWindow();
        if (window != null) {
            // Immersive mode is set again each time the window regains focus, in
            // onWindowFocusChanged.
            UiUtils.enableImmersiveMode(window);
        }
        final View layout = DrawableUtils.inflate(activity,
                R.layout.dalmeria_ad_activity_interstitial, null, false);
        activity.setContentView(layout);

        // showLabel is true when the registry's country code is "ru", when the resource locale's
        // country is "ru", or when the placement id, trimmed and lower-cased, starts with "ru".
        // Otherwise it follows whether the video message has a non-empty label. For example,
        // country "de", locale "DE" and placement " RU_inter" give true.
        boolean showLabel;
        if (!"ru".equalsIgnoreCase(ConnectivityRegistry.getCountryCode(activity))) {
            Context context = activity;
            // "zz" is used when no locale can be read, so the check falls through to the placement
            // id.
            String country = "zz";
            Resources resources;
            Locale locale;
            if (context != null && (resources = context.getResources()) != null
                    && (locale = resources.getConfiguration().locale) != null) {
                country = locale.getCountry();
            }
            if (!"ru".equalsIgnoreCase(country) // locale is Russian
                && !String.valueOf(((AbstractAd) ad).adData.getPlacementId()).trim().toLowerCase().startsWith("ru")) {
                // A null video message is replaced by the default instance, here and below, so
                // getLabel and getName are never called on null.
                StringPairMessage video = ((AbstractAd) ad).adData.video;
                if (video == null) {
                    video = StringPairMessage.defaultInstance;
                }
                showLabel = !TextUtils.isEmpty(video.getLabel());
            } else {
                showLabel = true;
            }
        } else {
            showLabel = true;
        }

        adView = activity.findViewById(R.id.dalmeria_inter_ad_view);
        tagLayout = activity.findViewById(R.id.inter_ad_tag_layout);
        optionsView = activity.findViewById(R.id.dalmeria_inter_ad_options);
        labelView = activity.findViewById(R.id.dalmeria_inter_ad_label);
        advertiserView = activity.findViewById(R.id.dalmeria_inter_ad_advertiser);
        // the close button
        closeButton = activity.findViewById(R.id.dalmeria_inter_ad_btn_close);

        // The advertiser text comes from the ad data's bundle id; it is shown only together with
        // the label, and only when it is non-empty.
        String publisher = ((AbstractAd) ad).adData.getBundleId();
        if (showLabel) {
            if (!TextUtils.isEmpty(publisher)) {
                advertiserView.setVisibility(View.VISIBLE);
                advertiserView.setText(publisher);
            } else {
                advertiserView.setVisibility(View.GONE);
            }
            labelView.setText("\u0420\u0435\u043a\u043b\u0430\u043c\u0430");
        } else {
            advertiserView.setVisibility(View.GONE);
        }

        StringPairMessage labelInfo = ((AbstractAd) ad).adData.video;
        if (labelInfo == null) {
            labelInfo = StringPairMessage.defaultInstance;
        }
        // The options view is visible when the video message has a non-empty label or, failing
        // that, a non-empty name.
        int optionsVisibility;
        if (StringUtils.isEmpty(labelInfo.getLabel())) {
            StringPairMessage nameInfo = ((AbstractAd) ad).adData.video;
            if (nameInfo == null) {
                nameInfo = StringPairMessage.defaultInstance;
            }
            optionsVisibility = StringUtils.isEmpty(nameInfo.getName()) ? View.GONE : View.VISIBLE;
        } else {
            optionsVisibility = View.VISIBLE;
        }
        optionsView.setVisibility(optionsVisibility);

        bind(tagLayout, 1, null);
        bind(closeButton, 2, null);

        // bindAd runs before markRendered and onAdOpened, so the subclass fills the ad view before
        // the ad counts as shown.
        bindAd();
        AbstractAd shownAd = (AbstractAd) ad;
        shownAd.markRendered();
        AdListener adListener = shownAd.adListener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    /**
     * Subclasses fill adView and related views from the ad; onCreate calls this once, after the
     * common views are set up.
     */
    public abstract void bindAd();

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            final Window window = activity.getWindow();
            if (window != null) {
                UiUtils.enableImmersiveMode(window);
            }
        }
    }

    @Override
    public void onResume() {
        // Only an unfinished button with an unfinished timer is touched, and the timer is
        // restarted only if it is cancelled.
        if (closeButton != null && !closeButton.finished
                && closeButton.timer != null && !closeButton.timer.finished) {
            CountdownTimer timer = closeButton.timer;
            if (timer.cancelled) { // paused == true
                // When start() runs, timer.millisInFuture holds the remaining time that onPause
                // recorded.
                timer.start();
            }
        }
    }

    @Override
    public void onPause() {
        if (closeButton != null && !closeButton.finished
                && closeButton.timer != null && !closeButton.timer.finished) {
            CountdownTimer timer = closeButton.timer;
            // Stops the pending tick (message 1) under the timer's lock and stores the remaining
            // time. For example, finishTime 10000 at now 7000 leaves 3000 ms to resume from.
            if (!timer.cancelled) { // paused == false
                synchronized (timer) {
                    timer.cancelled = true;
                    timer.handler.removeMessages(1);
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                timer.pausedAt = elapsedRealtime;
                timer.millisInFuture = timer.finishTime - elapsedRealtime;
            }
        }
    }

    /**
     * Back presses are ignored, so this screen does not close through back.
     */
    @Override
    public final void onBackPressed() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {}

    @Override
    public void onStop() {
        // Unlike onPause, this stops ticking without recording pausedAt or millisInFuture.
        if (closeButton != null && closeButton.timer != null) {
            CountdownTimer timer = closeButton.timer;
            // cancel count-down timer if activity stopped
            synchronized (timer) {
                timer.cancelled = true;
                timer.handler.removeMessages(1);
            }
        }
        // closed lets the close callback, the ad_close marker and the impression-check stop happen
        // at most once, even if onStop runs again.
        if (ad != null && closed.compareAndSet(false, true)) {
            TrackedAd trackedAd = (TrackedAd) ad;
            AdListener listener = trackedAd.adListener;
            if (listener != null) {
                listener.onAdClosed();
            }

            if (!trackedAd.stateStore.hasMarker("ad_close")) {
                trackedAd.stateStore.addMarker("ad_close", true);
            }
            ImpressionTracker impTracker = trackedAd.tracker;
            // Removing the pending check runnable and clearing scheduled stop the impression
            // tracker from checking this ad after it closes.
            MainHandlerHolder.mainHandler.removeCallbacks(impTracker.checkRunnable);
            impTracker.scheduled = false;
        }
        // release runs on every onStop that has an ad, not only the first.
        if (ad != null) {
            ((AbstractAd) ad).release();
        }
    }

    /**
     * Set in onCreate from the lookup; it stays null when the activity finishes early, and the
     * null checks in onStop rely on that.
     */
    public AdContext ad;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public NativeAdView adView;
    public AdOptionsView optionsView;
    public AdCountDownButton closeButton;
    public LinearLayout tagLayout;

    public TextView advertiserView;
    public TextView labelView;
}
