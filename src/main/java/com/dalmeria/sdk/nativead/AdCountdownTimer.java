/*
 * Drives a native ad's countdown. Each tick refreshes the owner's countdown button text while the
 * button shows its timer. The finish stops the button's own timer, marks the button finished and
 * redraws it, then finishes the ad of the owner's result if one is set.
 */
package com.dalmeria.sdk.nativead;

import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.interstitial.AdResult;
import com.dalmeria.sdk.util2.CountdownTimer;

public final class AdCountdownTimer extends CountdownTimer {

    public final NativeAdRenderer owner;

    public AdCountdownTimer(NativeAdRenderer renderer, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        owner = renderer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AdCountDownButton button = owner.countDownButton;
        // While showTimer is false, ticks leave the text alone but the timer keeps running to its
        // finish.
        if (!button.showTimer)
            return;
        button.updateText(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        AdCountDownButton button = owner.countDownButton;
        CountdownTimer timer = button.timer;
        // The button's timer is cancelled under its lock and its queued messages with what 1 are
        // dropped, so no late tick redraws a finished button.
        if (timer != null) {
            synchronized (timer) {
                timer.cancelled = true;
                timer.handler.removeMessages(1);
            }
        }
        button.timerFinished = true;
        button.updateViews(false);
        AdResult adResult = owner.adResult;
        if (adResult != null) {
            adResult.ad.finish();
        }
    }
}
