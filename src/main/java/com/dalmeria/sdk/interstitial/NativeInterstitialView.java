/*
 * Screen for video interstitials. bindAd builds three presenters from the request's user record (a
 * primary video presenter, an end card and an overlay) and starts the primary presenter's
 * countdown. Closing moves along that chain: the primary's close calls handleCloseRequest, which
 * tries the end card and then the overlay, and the activity finishes only when neither renders.
 * The lifecycle hooks attach and detach the primary and end card presenters, and onStop sends
 * AdClosed to the player's ad view before stopping the end card; the overlay gets no lifecycle
 * calls here.
 */
package com.dalmeria.sdk.interstitial;

import android.app.Activity;
import android.view.View;

import com.dalmeria.sdk.AdOptionsView;
import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.adview.PlayerViewImpl;
import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.endcard.EmptyEndCardView;
import com.dalmeria.sdk.endcard.InterstitialEndCardView;
import com.dalmeria.sdk.loader.InterstitialActivity;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.nativead.BaseEndCardView;
import com.dalmeria.sdk.nativead.CountdownAdFactoryBase;
import com.dalmeria.sdk.nativead.NativeAdRenderer;
import com.dalmeria.sdk.presenter.AlternateVideoPresenter;
import com.dalmeria.sdk.presenter.DefaultVideoPresenter;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.proto.EventRecord2;

public class NativeInterstitialView extends InterstitialActivity {
    /**
     * Created by CountdownAdFactoryBase.create and checked for null before each use except
     * onStart. When present, its layout type is copied into the ad's cachedState.
     */
    public CountdownAdFactoryBase endCardPresenter;
    /**
     * The video presenter whose countdown starts in bindAd. Its replaced flag makes
     * handleCloseRequest stop trying other presenters.
     */
    public NativeAdRenderer primaryPresenter;
    /**
     * Set on every bindAd call. An EmptyEndCardView here counts as having no overlay when closing.
     */
    public BaseEndCardView overlayPresenter;

    public NativeInterstitialView(Activity activity) {
        super(activity);
    }

    @Override
    public final void bindAd() {
        NativeAdData ad = (NativeAdData) this.ad;
        NativeAdView adView = this.adView;
        AdOptionsView optionsView = this.optionsView;
        AdCountDownButton closeButton = this.closeButton;
        EventConfig countdownConfig = null;
        AdRequest request = ad.adData;
        if (request.hasUser()) {
            EventRecord2 record = request.user;
            if (record == null) {
                record = EventRecord2.DEFAULT_INSTANCE;
            }
            // Only the user record's request config chooses the primary presenter; the overlay
            // below reads the impression config instead.
            if (record.hasRequest() && (countdownConfig = record.request) == null) {
                countdownConfig = EventConfig.DEFAULT_INSTANCE;
            }
        }
        // A missing config counts as type 0. Type 1 picks AlternateVideoPresenter, and any other
        // value picks DefaultVideoPresenter.
        int presenterStyle = countdownConfig != null ? countdownConfig.type : 0;
        NativeAdRenderer videoPresenter;
        if (presenterStyle != 1) {
            videoPresenter = new DefaultVideoPresenter(ad, adView, optionsView, closeButton, countdownConfig);
        } else {
            videoPresenter = new AlternateVideoPresenter(ad, adView, optionsView, closeButton, countdownConfig);
        }
        this.primaryPresenter = videoPresenter;
        this.endCardPresenter = CountdownAdFactoryBase.create((NativeAdData) this.ad, this.adView, this.closeButton);
        NativeAdData overlayAd = (NativeAdData) this.ad;
        NativeAdView overlayAdView = this.adView;
        AdCountDownButton overlayCloseButton = this.closeButton;
        EventConfig overlayConfig = null;
        AdRequest overlayRequest = overlayAd.adData;
        if (overlayRequest.hasUser()) {
            EventRecord2 record = overlayRequest.user;
            if (record == null) {
                record = EventRecord2.DEFAULT_INSTANCE;
            }
            if (record.hasImpression() && (overlayConfig = record.impression) == null) {
                overlayConfig = EventConfig.DEFAULT_INSTANCE;
            }
        }
        // Here the test runs the other way: type 0 or a missing config gives an EmptyEndCardView,
        // which close handling skips, and any other value gives an InterstitialEndCardView.
        int overlayStyle = overlayConfig != null ? overlayConfig.type : 0;
        BaseEndCardView overlay;
        if (overlayStyle != 0) {
            overlay = new InterstitialEndCardView(overlayAd, overlayAdView, overlayCloseButton, overlayConfig);
        } else {
            overlay = new EmptyEndCardView(overlayAd, overlayAdView, overlayCloseButton, overlayConfig);
        }
        this.overlayPresenter = overlay;
        if (this.endCardPresenter != null) {
            ((NativeAdData) this.ad).cachedState = this.endCardPresenter.getLayoutType();
        }
        boolean startEndCard = false;
        if (this.primaryPresenter != null) {
            // Close and layout listeners are attached before startCountdown. Its result decides whether
            // the end card starts now.
            this.primaryPresenter.countDownButton.setOnCloseListener(new ConditionalCloseListener(this));
            NativeAdRenderer presenter = this.primaryPresenter;
            presenter.layoutListener = new PresenterLayoutListener(this);
            presenter.eventListener = new PresenterEventListener(this);
            startEndCard = presenter.startCountdown();
        }
        // The end card starts only when startCountdown returned true.
        if (startEndCard) {
            // startEndCard can only be true when primaryPresenter exists and its countdown
            // returned true.
            this.endCardPresenter.onStart();
        }
    }

    public void resumeVideo() {
        // handleCloseRequest can render the end card or the overlay as a side effect. The video
        // restarts only when it returns false: the primary presenter is present and not replaced,
        // and neither the end card nor the overlay took over.
        if (!handleCloseRequest()) {
            VideoController videoController = null;
            if (((NativeAdData) this.ad).mediaView != null) {
                MediaView mediaView = ((NativeAdData) this.ad).mediaView;
                videoController = mediaView.getVideoController();
            }
            // A missing media view or controller leaves the video as it is.
            if (videoController != null) {
                ((VideoControllerImpl) videoController).videoView.videoPlayer.start(Boolean.TRUE);
            }
        }
    }

    public void onAfterShow() {
    }

    // Returns true when another presenter takes over instead of the screen being closed.
    public boolean handleCloseRequest() {
        // A missing or already replaced primary presenter returns true, so
        // ConditionalCloseListener does not finish and resumeVideo does not restart playback.
        NativeAdRenderer primary = this.primaryPresenter;
        if (primary == null || primary.replaced) {
            return true;
        }
        boolean replaced = false;
        // The end card is tried first, but only when it has a standard layout. Its close listener
        // is set before render so that a later close of the end card moves on to the overlay.
        if (this.endCardPresenter != null && this.endCardPresenter.isStandardLayout()) {
            this.endCardPresenter.countDownButton.setOnCloseListener(new DelayedCloseListener(this));
            replaced = this.endCardPresenter.render(primary);
        }
        // If the end card is absent, non-standard or fails to render, the overlay is tried with
        // the primary presenter as input, and the overlay's close finishes the screen.
        if (!replaced) {
            NativeAdRenderer current = this.primaryPresenter;
            AdRenderer overlay = this.overlayPresenter;
            if (overlay == null || (overlay instanceof EmptyEndCardView)) {
                replaced = false;
            } else {
                overlay.countDownButton.setOnCloseListener(new FinishCloseListener(this));
                replaced = this.overlayPresenter.render(current);
                if (replaced) {
                    View tagLayout = this.tagLayout;
                    if (tagLayout != null) {
                        tagLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
            if (!replaced) {
                // Reached only when nothing rendered, which tells ConditionalCloseListener to
                // finish and resumeVideo to restart playback.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On resume the primary presenter is attached before the end card; on pause they are
        // detached in the same order.
        if (this.primaryPresenter != null) {
            this.primaryPresenter.onAttach();
        }
        if (this.endCardPresenter != null) {
            this.endCardPresenter.onAttach();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.primaryPresenter != null) {
            this.primaryPresenter.onDetach();
        }
        if (this.endCardPresenter != null) {
            this.endCardPresenter.onDetach();
        }
    }

    @Override
    public final void onStop() {
        // The ad closes: the video's VAST close trackers go out before the ad is released.
        NativeAdData closedAd = (NativeAdData) this.ad;
        // The ad, its media view and the player's ad view are each checked for null, so a screen
        // whose player never got an ad view skips the event.
        if (closedAd != null && closedAd.mediaView != null) {
            PlayerViewImpl playerView = (PlayerViewImpl) closedAd.mediaView.getViewImpl();
            if (playerView.adView != null) {
                playerView.adView.dispatchAdEvent("AdClosed", null, null);
            }
        }
        // The event is sent before super.onStop, and the end card stops after it.
        super.onStop();
        if (this.endCardPresenter != null) {
            this.endCardPresenter.onStop();
        }
    }
}
