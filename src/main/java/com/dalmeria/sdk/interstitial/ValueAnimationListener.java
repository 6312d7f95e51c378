/*
 * Update listener used by FadeAnimator that forwards each animated value to an AlphaCallback. Only
 * Integer values are passed on, which is what ValueAnimator.ofInt yields, so every frame of the
 * 0-to-255 fade reaches the callback.
 */
package com.dalmeria.sdk.interstitial;

import android.animation.ValueAnimator;

import com.dalmeria.sdk.nativead.AlphaCallback;

public final class ValueAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaCallback callback;

    public ValueAnimationListener(AlphaCallback callback) {
        this.callback = callback;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            this.callback.onReceiveValue(Integer.valueOf(((Integer) animatedValue).intValue()));
        }
    }
}
