/*
 * Finishes a color animation: when the animator ends, it tells the color target whether the run
 * was cancelled, so the target can restore its start state or keep the end color, and it clears
 * the animator tag on the view.
 */
package com.dalmeria.sdk.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.dalmeria.sdk.publish.R;

public final class ColorAnimationListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;

    public final ColorTarget colorTarget;
    public final TextView view;

    public ColorAnimationListener(TintCallback request, int duration,
                                  ColorTarget colorTarget, TextView view) {
        super();

        this.colorTarget = colorTarget;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        colorTarget.applyState(cancelled);
        view.setTag(R.id.sdk_ad_view_tinting_animator, null);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Animator reports cancel before end, so onAnimationEnd sees this flag already set.
        cancelled = true;
    }

}
