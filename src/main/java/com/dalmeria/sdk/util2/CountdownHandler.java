/*
 * Drives a CountdownTimer on the handler's thread. Each message either finishes the timer at its
 * deadline or reports the time left and schedules the next tick. It holds the timer's lock, the
 * same lock that start takes.
 */
package com.dalmeria.sdk.util2;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public final class CountdownHandler extends Handler {
    public final CountdownTimer timer;

    public CountdownHandler(CountdownTimer countdownTimer) {
        this.timer = countdownTimer;
    }

    @Override
    public final void handleMessage(Message message) {
        synchronized (this.timer) {
            long millisLeft;
            if (!(this.timer.cancelled || this.timer.finished)) {
                millisLeft = this.timer.finishTime - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    this.timer.finished = true;
                    this.timer.onFinish();
                } else {
                    long delay;
                    long lastTick = this.timer.lastTickTime;
                    long paused = this.timer.pausedAt;
                    // After a recorded pause, the next delay is the part of the interval left at
                    // the pause. For example, interval 1000, last tick at 5000 and pause at 5300
                    // give 700. pausedAt is cleared so the pause counts once.
                    if (lastTick <= 0 || paused <= 0) {
                        delay = this.timer.intervalMillis;
                    } else {
                        lastTick = this.timer.intervalMillis - (paused - lastTick);
                        this.timer.pausedAt = 0;
                        delay = lastTick;
                    }
                    // A pause longer than an interval gives a negative delay, raised by whole
                    // intervals: -1500 with interval 1000 becomes 500.
                    while (delay < 0) {
                        delay += this.timer.intervalMillis;
                    }
                    this.timer.onTick(millisLeft);
                    this.timer.lastTickTime = SystemClock.elapsedRealtime();
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    }
}
