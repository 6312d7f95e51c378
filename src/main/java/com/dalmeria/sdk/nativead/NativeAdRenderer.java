/*
 * Renders a native video ad with a countdown. bindViews wires the container: it tags views, loads
 * the icon and builds a video player inside the media view. It also binds touch handling to the
 * icon, the media view and the tagged click views, sets up tracking and links the video controller
 * to videoListener. startCountdown runs the base render and starts both the button's countdown and
 * an AdCountdownTimer for the video's length. onDetach pauses that timer by saving the time left
 * and onAttach starts it again. The timer's finish ends the ad result.
 */
package com.dalmeria.sdk.nativead;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmeria.sdk.AdOptionsView;
import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.ad2.TouchBinder;
import com.dalmeria.sdk.ad2.ImageLoadCallback;
import com.dalmeria.sdk.ad2.ImageLoadTask;
import com.dalmeria.sdk.ad2.PlayParams;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.ad.base.DisplayFlags;
import com.dalmeria.sdk.ad.base.DisplayFlagsBuilder;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.image.ImageLoader;
import com.dalmeria.sdk.interstitial.AdResult;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.interstitial.PresenterEventListener;
import com.dalmeria.sdk.interstitial.PresenterLayoutListener;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.adview.PlayerViewImpl;
import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.model.TrackingSettings;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.video.VideoAdView;

import java.util.ArrayList;

public abstract class NativeAdRenderer extends AdRenderer {
    /**
     * Given to the media view's video controller as its session at the end of bindViews.
     */
    public final PlayerSession videoListener = new PlayerSession(this);
    /**
     * Null until startCountdown, and onAttach and onDetach do nothing while it is null.
     */
    public AdCountdownTimer countdownTimer;

    public EventReporter adLoader;
    public final AdOptionsView optionsView;
    /**
     * Read by AdCountdownTimer.onFinish, which finishes its ad only when this is set.
     */
    public AdResult adResult;
    /** Set by the screen before startCountdown; told of the video's end and the countdown's. */
    public PresenterEventListener eventListener;
    public PresenterLayoutListener layoutListener;

    public NativeAdRenderer(NativeAdData ad, NativeAdView view, AdOptionsView options, AdCountDownButton button, EventConfig style, int layoutId) {
        super(ad, view, button, style, layoutId, 1);
        this.optionsView = options;
    }

    @Override
    public final void onAttach() {
        // Restarts the countdown paused by onDetach (the screen resumes) unless it has already
        // finished.
        if (countdownTimer != null && !countdownTimer.finished) {
            countdownTimer.start();
        }
    }

    @Override
    public final void onDetach() {
        // Pausing stores millisInFuture = finishTime - now. A stop time of 20000 ms with now
        // at 14000 ms leaves 6000 ms. A finished or cancelled timer is left alone.
        if (countdownTimer != null &&
                !countdownTimer.finished && !countdownTimer.cancelled) {
            // The timer is cancelled under its lock and its queued messages with what 1 are
            // removed, so no tick arrives after the time left has been saved.
            synchronized (countdownTimer) {
                countdownTimer.cancelled = true;
                countdownTimer.handler.removeMessages(1);
            }
            long now = SystemClock.elapsedRealtime();
            countdownTimer.pausedAt = now;
            countdownTimer.millisInFuture = countdownTimer.finishTime - now;
        }
    }

    public boolean startCountdown() {
        // Base render with no previous renderer; a refusal returns false before any countdown
        // starts.
        if (!super.render(null))
            return false;

        countDownButton.setTakeoverTickEvent(true);
        countDownButton.setShowCloseButtonInCountdown(true);

        // Video length in whole seconds, rounded down. A length of 0 or below 1000 ms (e.g. 800 ms
        // gives 0) becomes 15.
        int sec = (int) (ad.getPlayParams().durationMillis / 1000L);
        sec = sec <= 0 ? 15 : sec;

        // Priority is used when not negative. Otherwise rewarded video (RW_VIDEO) counts the whole
        // video and other types count 5. The result is then capped at the video length. Priority
        // 30 with a 20 s video gives 20; no style, a non-rewarded type and a 3 s video give min(5,
        // 3) = 3.
        int countdownSeconds = style == null ? -1 : style.priority;
        if (countdownSeconds < 0) {
            countdownSeconds = ad.adData.getAdType() == AdType.RW_VIDEO ? sec : 5;
        }
        countdownSeconds = Math.min(countdownSeconds, sec);
        countDownButton.startCountdown(countdownSeconds, new CountdownListener(this));
        // Separate from the button's countdown, this timer runs the full video length in 1-second
        // ticks, so a 20 s video gives 20000 ms.
        countdownTimer = new AdCountdownTimer(this, sec * 1000L, 1 * 1000L);
        countdownTimer.start();

        ad.touchSlot(layoutIndex);
        return true;
    }


    @Override
    public final void attachView(View view, boolean mediaAreaClickable, boolean otherAreaClickable) {
        // view must be a MediaView or null, else the cast throws; null returns with nothing
        // changed.
        MediaView mediaView = (MediaView) view;
        if (mediaView == null)
            return;
        mediaView.setMediaAreaClickable(mediaAreaClickable);
        PlayerViewImpl viewImpl = (PlayerViewImpl) mediaView.getViewImpl();
        // The player and any ad view inside it stop taking clicks themselves. Clicks on the media
        // area and the other area follow the two flags.
        viewImpl.clickable = false;
        if (viewImpl.adView != null) {
            viewImpl.adView.setClickable(false);
        }
        mediaView.setOtherClickAreaClick(otherAreaClickable);
    }

    public final void bindViews(ViewGroup adViewContainer, MediaView mediaView, ImageView iconView, AdOptionsView adOptionsView, ArrayList views, int clickType, int gestureMode) {
        final NativeAdData ad = this.ad;
        // Tags are written as parts are wired: the container gets 8, the options view 6, the media
        // view 7, and the icon 1 after its load is started.
        adViewContainer.setTag(Integer.valueOf(8));


        if (iconView != null) {
            Object tag = iconView.getTag();
            // The icon is loaded only if it already has a tag and a view with that tag lies inside
            // the container.
            if (tag != null && adViewContainer.findViewWithTag(tag) != null) {
                ImageLoadTask task = new ImageLoadTask(ad, iconView);
                // HTTPS image URLs go through ImageLoader; any other URL goes through the
                // ImageLoadTask posted on the ad.
                // The icon URL is the ad's field that follows its title and description (getModel).
                if (URLUtil.isHttpsUrl(ad.adData.getModel())) {
                    ImageLoader.load(ad.context, ad.adData.getModel(), new ImageLoadCallback(iconView, task));
                } else {
                    MainHandlerHolder.mainHandler.post(task);
                }
                iconView.setTag(Integer.valueOf(1));
                TouchBinder.bindTouch(adViewContainer, iconView, clickType, ad, gestureMode);
            }
        }

        if (adOptionsView != null) {
            // The tag is set before the lookup, so the check asks whether some view tagged 6 lies
            // inside the container.
            adOptionsView.setTag(Integer.valueOf(6));
            Object tag = adOptionsView.getTag();
            if (tag != null && adViewContainer.findViewWithTag(tag) != null) {
                adOptionsView.setNativeAd(ad);
            }
        }

        if (mediaView != null) {
            mediaView.setTag(Integer.valueOf(7));
            Object tag = mediaView.getTag();
            if (tag != null && adViewContainer.findViewWithTag(tag) != null) {
                // The player is built only when the ad has ad info. Touch binding and ad.mediaView
                // are set in either case.
                if (ad.getAdInfo() != null) {
                    CreativePicker picker = ad.adWrapper;
                    AdType adType = ad.adData.getAdType();
                    PlayerViewImpl viewImpl = (PlayerViewImpl) mediaView.getViewImpl();
                    DisplayFlagsBuilder builder = DisplayFlags.resolveFlags(adType);
                    boolean muted;
                    // Video settings would mute the video for any mode other than 1, but the ad
                    // message carries none, so it plays unmuted as without them.
                    muted = false;
                    builder.muted = muted;
                    DisplayFlags options = new DisplayFlags(builder);
                    PlayParams playParams = ad.getPlayParams();
                    // The cover URL is empty when the picker's config has no creative.
                    String coverUrl = picker.config.creative != null ? picker.config.creative.mediaUrl : "";
                    boolean hasCallback = ad.adCache.loader.callback != null;
                    VideoAdView videoAdView = new VideoAdView(viewImpl.view.getContext(), playParams.width, playParams.height, coverUrl, hasCallback, options, ad.adCache.loader);
                    // Centered wrap-content frame params are added only when the new view has
                    // none.
                    if (videoAdView.getLayoutParams() == null) {
                        videoAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    }
                    ViewUtils.addViewSafely(videoAdView, viewImpl.view, null, -1);
                    videoAdView.setOnEventListener(ad.viewHelper);
                    // The controller and adView are replaced, so attachView reaches the new player
                    // through viewImpl.adView.
                    viewImpl.videoController = new VideoControllerImpl(videoAdView);
                    viewImpl.adView = videoAdView;
                    // The new view takes the player's current clickable flag.
                    videoAdView.setClickable(viewImpl.clickable);
                    // A new player starts out not paused, so its first play is no VAST resume.
                    if (ad.exposureTracker != null) {
                        ad.exposureTracker.paused = false;
                    }
                }
                TouchBinder.bindTouch(adViewContainer, mediaView, clickType, ad, gestureMode);
                ad.mediaView = mediaView;
            }
        }

        // Only views whose Integer tag is 2, 3, 4 or 7 get touch binding; nulls, untagged views
        // and other tags are skipped.
        ArrayList<View> clickViews = new ArrayList<View>();
        if (views != null) {
            for (Object o : views) {
                View view = (View) o;

                if (view == null) {
                    continue;
                }
                Object tag = view.getTag();
                if (tag instanceof Integer) {
                    int intValue = ((Integer) tag).intValue();
                    switch (intValue) {
                        case 4:
                        case 2:
                        case 3:
                        case 7:
                            clickViews.add(view);
                            break;
                        default:
                    }
                }
            }
        }

        for (Object o : clickViews) {
            View view = (View) o;

            if (view == null) {
                continue;
            }
            TouchBinder.bindTouch(adViewContainer, view, clickType, ad, gestureMode);
        }

        CreativePicker creativePicker = ad.adWrapper;
        ArrayList extraAssets;
        if (creativePicker == null || (extraAssets = creativePicker.config.extensions) == null || extraAssets.size() <= 0) {
            new ArrayList<>();
        }

        // One new TrackingSettings becomes closePosition and is handed to the exposure tracker
        // below, so both work on the same object.
        ad.closePosition = new TrackingSettings();
        // The impression tracker (made with the ad) watches this container from now on.
        ad.tracker.bindLayout((FrameLayout) adViewContainer);

        if (ad.exposureTracker != null) {
            ad.exposureTracker.trackingSettings = ad.closePosition;
        }

        // Runs after ad.mediaView may have been set above, so a media view bound in this call gets
        // videoListener as its session.
        VideoController videoController = this.ad.mediaView != null ? this.ad.mediaView.getVideoController() : null;
        if (videoController != null) {
            ((VideoControllerImpl) videoController).session = videoListener;
        }
    }
}
