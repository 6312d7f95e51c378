/*
 * Shows the owner's countdown button when it is not visible. It fades the button in from
 * transparent to opaque over 200 ms on a decelerating curve, and fill-after keeps it fully opaque.
 * A button that is already visible is left as it is.
 */
package com.dalmeria.sdk.nativead;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.dalmeria.sdk.common.view.AdCountDownButton;

public final class ShowViewRunnable implements Runnable {
    public final AdRenderer owner;

    public ShowViewRunnable(AdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdCountDownButton countDownButton = owner.countDownButton;
        if (countDownButton.getVisibility() != View.VISIBLE) {
            countDownButton.setVisibility(View.VISIBLE);
            Animation animation = new AlphaAnimation(0.0F, 1.0F);
            animation.setDuration(200L);
            animation.setInterpolator(new DecelerateInterpolator(1.5F));
            animation.setFillAfter(true);
            countDownButton.startAnimation(animation);
            return;
        }
    }
}
