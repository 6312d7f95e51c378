package com.dalmeria.sdk.interstitial;

import android.app.Activity;
import android.view.View;

import com.dalmeria.sdk.AdOptionsView;
import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.endcard.EmptyOverlayPresenter;
import com.dalmeria.sdk.endcard.MaskOverlayPresenter;
import com.dalmeria.sdk.loader.InterstitialActivity;
import com.dalmeria.sdk.nativead.BasePresenter;
import com.dalmeria.sdk.nativead.EndCardPresenter;
import com.dalmeria.sdk.nativead.OverlayPresenter;
import com.dalmeria.sdk.nativead.VideoPresenter;
import com.dalmeria.sdk.presenter.AlternateVideoPresenter;
import com.dalmeria.sdk.presenter.DefaultVideoPresenter;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.proto.EventRecord2;

/**
 * Video interstitial screen. Closing steps through video, then end card, then overlay, then
 * finish.
 */
public class NativeInterstitialView extends InterstitialActivity {
    public EndCardPresenter endCardPresenter;
    public VideoPresenter primaryPresenter;
    public OverlayPresenter overlayPresenter;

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
        AdRequest request = ad.request;
        if (request.hasEventRecord()) {
            EventRecord2 record = request.eventRecord;
            if (record == null) {
                record = EventRecord2.DEFAULT_INSTANCE;
            }
            if (record.hasCountdownConfig() && (countdownConfig = record.countdownConfig) == null) {
                countdownConfig = EventConfig.DEFAULT_INSTANCE;
            }
        }
        // Style 1 selects AlternateVideoPresenter. Any other value, or a missing config, selects
        // DefaultVideoPresenter.
        int presenterStyle = countdownConfig != null ? countdownConfig.style : 0;
        VideoPresenter videoPresenter;
        if (presenterStyle != 1) {
            videoPresenter = new DefaultVideoPresenter(ad, adView, optionsView, closeButton, countdownConfig);
        } else {
            videoPresenter = new AlternateVideoPresenter(ad, adView, optionsView, closeButton, countdownConfig);
        }
        this.primaryPresenter = videoPresenter;
        this.endCardPresenter = EndCardPresenter.create((NativeAdData) this.ad, this.adView, this.closeButton);
        // The overlay uses its own overlayConfig, read separately from the countdown config above.
        NativeAdData overlayAd = (NativeAdData) this.ad;
        NativeAdView overlayAdView = this.adView;
        AdCountDownButton overlayCloseButton = this.closeButton;
        EventConfig overlayConfig = null;
        AdRequest overlayRequest = overlayAd.request;
        if (overlayRequest.hasEventRecord()) {
            EventRecord2 record = overlayRequest.eventRecord;
            if (record == null) {
                record = EventRecord2.DEFAULT_INSTANCE;
            }
            if (record.hasOverlayConfig() && (overlayConfig = record.overlayConfig) == null) {
                overlayConfig = EventConfig.DEFAULT_INSTANCE;
            }
        }
        int overlayStyle = overlayConfig != null ? overlayConfig.style : 0;
        OverlayPresenter overlay;
        // Any non-zero style gives a mask overlay. Zero or a missing config gives the empty
        // overlay, which the close chain treats as no overlay.
        if (overlayStyle != 0) {
            overlay = new MaskOverlayPresenter(overlayAd, overlayAdView, overlayCloseButton, overlayConfig);
        } else {
            overlay = new EmptyOverlayPresenter(overlayAd, overlayAdView, overlayCloseButton, overlayConfig);
        }
        this.overlayPresenter = overlay;
        // The end card's layout type is copied onto the ad. Until then cachedState stays 0.
        if (this.endCardPresenter != null) {
            ((NativeAdData) this.ad).cachedState = this.endCardPresenter.getLayoutType();
        }
        boolean z = false;
        if (this.primaryPresenter != null) {
            // Close and layout listeners are attached before onPrepare. Its result decides whether
            // the end card starts now.
            this.primaryPresenter.closeButton.setOnCloseListener(new ConditionalCloseListener(this));
            VideoPresenter presenter = this.primaryPresenter;
            presenter.layoutListener = new PresenterLayoutListener(this);
            presenter.eventListener = new PresenterEventListener(this);
            z = presenter.onPrepare();
        }
        // The end card starts only when onPrepare returned true.
        if (z) {
            this.endCardPresenter.onStart();
        }
    }

    /**
     * The close chain runs first and may swap presenters. Playback resumes only when it returns
     * false.
     */
    public void resumeVideo() {
        if (!handleCloseRequest()) {
            VideoController videoController = null;
            if (((NativeAdData) this.ad).mediaView != null) {
                MediaView mediaView = ((NativeAdData) this.ad).mediaView;
                videoController = mediaView.getVideoController();
            }
            if (videoController != null) {
                ((VideoControllerImpl) videoController).videoView.player.play(Boolean.TRUE);
            }
        }
    }

    public void onAfterShow() {
    }

    // Returns true when another presenter takes over instead of the screen being closed.
    public boolean handleCloseRequest() {
        VideoPresenter primary = this.primaryPresenter;
        // With no video presenter, or one already replaced, the request counts as handled and
        // callers do not finish.
        if (primary == null || primary.replaced) {
            return true;
        }
        boolean z = false;
        // Only a standard-layout end card replaces the video. Its close button is rebound first so
        // the next close tries the overlay.
        if (this.endCardPresenter != null && this.endCardPresenter.isStandardLayout()) {
            this.endCardPresenter.closeButton.setOnCloseListener(new DelayedCloseListener(this));
            z = this.endCardPresenter.replace(primary);
        }
        if (!z) {
            // If the end card did not take over, the overlay replaces the video directly and its
            // close finishes the screen.
            VideoPresenter current = this.primaryPresenter;
            BasePresenter overlay = this.overlayPresenter;
            if (overlay == null || (overlay instanceof EmptyOverlayPresenter)) {
                z = false;
            } else {
                overlay.closeButton.setOnCloseListener(new FinishCloseListener(this));
                z = this.overlayPresenter.replace(current);
                if (z) {
                    View tagLayout = this.tagLayout;
                    if (tagLayout != null) {
                        // The tag layout is made INVISIBLE while the overlay shows.
                        tagLayout.setVisibility(4);
                    }
                }
            }
            if (!z) {
                // Nothing took over, so ConditionalCloseListener will finish the activity.
                return false;
            }
        }
        return true;
    }

    /**
     * Both presenters follow the activity's resume and pause. Only the end card also receives
     * onStop.
     */
    @Override
    public final void onResume() {
        super.onResume();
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
        super.onStop();
        if (this.endCardPresenter != null) {
            this.endCardPresenter.onStop();
        }
    }
}
