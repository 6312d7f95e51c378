/*
 * Base for renderers that replace the countdown, plus the factory that picks one. create reads a
 * style from the request's user record and its response. A nonzero style type leads to an
 * MraidEndPage if the creative picker finds a creative, else a WebEndPage for a secure creative,
 * else a CardEndPage. No style, or type 0, gives an EmptyEndPage. render stops and finishes the
 * countdown button's timer, then delays or fades in the button and touches the ad's slot.
 */
package com.dalmeria.sdk.nativead;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.vast.CompanionAsset;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.proto.EventRecord2;
import com.dalmeria.sdk.util2.CountdownTimer;

public abstract class CountdownAdFactoryBase extends AdRenderer {
    public CountdownAdFactoryBase(NativeAdData ad, NativeAdView adView, AdCountDownButton countDownButton, EventConfig style, int layoutId) {
        super(ad, adView, countDownButton, style, layoutId, 2);
    }

    /**
     * Returns 0 here; subclasses may override it.
     */
    public int getLayoutType() {
        return 0;
    }

    public static CountdownAdFactoryBase create(NativeAdData ad, NativeAdView adView, AdCountDownButton countDownButton) {
        // style stays null unless the request has a user with a response; a reported field that is
        // still null falls back to the default instance.
        EventConfig style = null;
        AdRequest request = ad.adData;

        if (request.hasUser()) {
            final EventRecord2 user = request.user != null ? request.user : EventRecord2.DEFAULT_INSTANCE;
            if (user.hasResponse()) {
                style = user.response != null ? user.response : EventConfig.DEFAULT_INSTANCE;
            }
        }

        // A null style counts as type 0 here, so both pick the empty page.
        if ((style != null ? style.type : 0) != 0) {
            com.dalmeria.sdk.ad.base.CreativePicker picker = ad.adWrapper;
            if (picker != null) {
                CompanionAsset creative = picker.findCreative();
                if (creative != null) {
                    return new com.dalmeria.sdk.endpage.MraidEndPage(ad, adView, countDownButton, style, creative);
                } else {
                    creative = picker.findSecureCreative();
                    // A secure creative whose MIME type is image/webp, in any letter case, is
                    // skipped on Android 9 (API 28), and the card page is used instead.
                    if (creative != null && !(Build.VERSION.SDK_INT == Build.VERSION_CODES.P && "image/webp".equalsIgnoreCase(creative.mimeType))) {
                        return new com.dalmeria.sdk.endpage.WebEndPage(ad, adView, countDownButton, style, creative);
                    }
                }
            }

            // Also reached when the ad has no picker or when neither creative fits.
            return new com.dalmeria.sdk.endpage.CardEndPage(ad, adView, countDownButton, style);
        } else {
            return new com.dalmeria.sdk.endpage.EmptyEndPage(ad, adView, countDownButton, style);
        }
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void onStart() {

    }

    /**
     * The screen stops for good. The pages here keep nothing that needs releasing then.
     */
    public void onStop() {
    }

    @Override
    public boolean render(AdRenderer previous) {
        // When the base render refuses, the countdown button and its timer are left as they were.
        if (!super.render(previous)) {
            return false;
        }
        AdCountDownButton button = countDownButton;
        CountdownTimer timer = button.timer;
        // The timer is cancelled under its lock and its queued messages with what 1 are removed,
        // so it cannot tick after the button is marked finished.
        if (timer != null) {
            synchronized (timer) {
                timer.cancelled = true;
                timer.handler.removeMessages(1);
            }
        }
        button.timerFinished = true;
        button.updateViews(false);

        // Delay rule: a missing style or a negative priority gives 3 s. Priority 2 hides the
        // button and posts the event handler after 2000 ms. Priority 0 fades the button in over
        // 200 ms at once.
        int delaySeconds = style == null ? -1 : style.priority;
        delaySeconds = delaySeconds < 0 ? 3 : delaySeconds;
        long millis = delaySeconds * 1000L;
        if (millis > 0L) {
            if (countDownButton.getVisibility() == View.VISIBLE) {
                countDownButton.clearAnimation();
                countDownButton.setVisibility(View.INVISIBLE);
            }
            Handler mainHandler = MainHandlerHolder.mainHandler;
            // Removing first leaves one pending run of the event handler even when render runs
            // again.
            mainHandler.removeCallbacks(eventHandler);
            mainHandler.postDelayed(eventHandler, millis);
        } else if (countDownButton.getVisibility() != View.VISIBLE) {
            countDownButton.setVisibility(View.VISIBLE);
            Animation animation = new AlphaAnimation(0.0F, 1.0F);
            animation.setDuration(200L);
            animation.setInterpolator(new DecelerateInterpolator(1.5F));
            animation.setFillAfter(true);
            countDownButton.startAnimation(animation);
        }

        ad.touchSlot(layoutIndex);
        return true;
    }
}
