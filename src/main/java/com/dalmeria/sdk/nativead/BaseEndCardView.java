/*
 * Base for end-card renderers. render first runs the base render, then stops the countdown
 * button's timer and marks it finished. It then hides the button for a delay taken from the style
 * before posting the renderer's event handler, or fades the button straight in when the delay is
 * zero. Last it touches the ad's slot for this layout. It never replaces the previous renderer and
 * applies no background style.
 */
package com.dalmeria.sdk.nativead;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.util2.CountdownTimer;

public abstract class BaseEndCardView extends AdRenderer {
    public BaseEndCardView(NativeAdData ad, NativeAdView adView, AdCountDownButton countDownButton, EventConfig style, int layoutId) {
        super(ad, adView, countDownButton, style, layoutId, 3);
    }

    @Override
    public final boolean shouldReplacePrevious() {
        return false;
    }

    @Override
    public boolean render(AdRenderer previous) {
        // A refusal from the base render leaves the button and its timer untouched.
        if (!super.render(previous)) {
            return false;
        }

        AdCountDownButton button = countDownButton;
        CountdownTimer timer = button.timer;
        if (timer != null) {
            synchronized (timer) {
                timer.cancelled = true;
                timer.handler.removeMessages(1);
            }
        }
        button.timerFinished = true;
        button.updateViews(false);

        // A missing style or a negative priority gives 3 seconds. Priority 5 gives 5000 ms, and
        // priority 0 skips the delay and shows the button at once. The int times 1000L is computed
        // as a long, so large values do not overflow.
        int delaySeconds = style == null ? -1 : style.priority;
        delaySeconds = delaySeconds < 0 ? 3 : delaySeconds;
        long millis = delaySeconds * 1000L;
        if (millis > 0L) {
            if (countDownButton.getVisibility() == View.VISIBLE) {
                countDownButton.clearAnimation();
                countDownButton.setVisibility(View.INVISIBLE);
            }
            Handler mainHandler = MainHandlerHolder.mainHandler;
            // Removing before posting leaves one pending run of the handler, so a repeated render
            // restarts the delay instead of queuing a second run.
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

    @Override
    public final void applyBackgroundStyle(AdRenderer previous) {
        // noop
    }
}
