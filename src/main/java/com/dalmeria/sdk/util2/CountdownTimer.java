/*
 * Countdown timer whose ticks and finish are delivered by its CountdownHandler; subclasses supply
 * onTick and onFinish.
 */
package com.dalmeria.sdk.util2;

import android.os.SystemClock;

public abstract class CountdownTimer {
    public boolean cancelled = false;
    public boolean finished = false;
    public long millisInFuture;
    public long pausedAt;
    public final long intervalMillis;
    public long lastTickTime;
    public final CountdownHandler handler;
    public long finishTime;

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public CountdownTimer(long millisInFuture, long intervalMillis) {
        // The handler is built without a Looper argument, so the timer must be created on a thread
        // that has one; ticks run on that thread.
        this.handler = new CountdownHandler(this);
        this.intervalMillis = intervalMillis;
        this.millisInFuture = millisInFuture;
    }

    public final synchronized void start() {
        this.cancelled = false;
        if (this.millisInFuture <= 0) {
            // start never clears finished, so onFinish runs only once and the handler ignores any
            // later messages.
            if (!this.finished) {
                this.finished = true;
                onFinish();
            }
        } else {
            this.finishTime = SystemClock.elapsedRealtime() + this.millisInFuture;
            this.handler.sendMessage(this.handler.obtainMessage(1));
        }
    }
}
