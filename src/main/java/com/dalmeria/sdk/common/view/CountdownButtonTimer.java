package com.dalmeria.sdk.common.view;

import com.dalmeria.sdk.util2.CountdownTimer;

/**
 * An AdCountDownButton's own countdown, ticking once a second on the thread that started it.
 */
public final class CountdownButtonTimer extends CountdownTimer {
    public final AdCountDownButton button;

    public CountdownButtonTimer(AdCountDownButton button, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.button = button;
    }

    /**
     * While another timer takes over the ticks, that timer writes the text instead.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (!button.takeoverTickEvent) {
            button.updateText(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        button.onCountdownFinished();
    }
}
