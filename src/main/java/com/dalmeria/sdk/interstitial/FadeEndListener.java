/*
 * Animator listener that FadeAnimator.fadeIn attaches; its onAnimationEnd override has an empty
 * body, so the end of a fade triggers nothing here.
 */
package com.dalmeria.sdk.interstitial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dalmeria.sdk.nativead.FadeEndCallback;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public FadeEndListener(FadeEndCallback endCallback) {
    }

    public final void onAnimationEnd(Animator animator) {
    }
}
