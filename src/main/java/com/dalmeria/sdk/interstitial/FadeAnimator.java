/*
 * Runs a linear alpha fade from 0 to 255, feeding each integer step to an AlphaCallback through
 * ValueAnimationListener and attaching FadeEndListener for the end of the animation.
 */
package com.dalmeria.sdk.interstitial;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.dalmeria.sdk.nativead.AlphaCallback;
import com.dalmeria.sdk.nativead.FadeEndCallback;

public abstract class FadeAnimator {
    // Emits alpha values from 0 to 255; a zero duration emits 255 at once.
    public static void fadeIn(long duration, final AlphaCallback callback, FadeEndCallback endCallback) {
        if (duration == 0) {
            callback.onReceiveValue(255);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, 255});
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimationListener(callback));
        animator.addListener(new FadeEndListener(endCallback));
        // A negative duration skips setDuration, so the animator keeps its default duration. The
        // zero case never reaches this point and gets no end listener.
        if (duration >= 0) {
            animator.setDuration(duration);
        }
        animator.start();
    }
}
