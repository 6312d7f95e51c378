/*
 * Runs on the ad view's thread. It wraps the bitmap in a drawable using the ad view's resources
 * and sets it fully transparent as the renderer's background. Then it starts FadeAnimator with the
 * given delay, an AlphaCallback that applies each alpha to the drawable, and a FadeEndCallback.
 */
package com.dalmeria.sdk.nativead;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dalmeria.sdk.interstitial.FadeAnimator;

public final class FadeInRunnable implements Runnable {
    public final ThumbnailCallback owner;
    public final Bitmap bitmap;
    public final long delay;

    public FadeInRunnable(ThumbnailCallback owner, Bitmap bitmap, long delay) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.delay = delay;
    }

    @Override
    public void run() {
        BitmapDrawable drawable = new BitmapDrawable(owner.owner.adView.getResources(), bitmap);
        // Alpha 0 before the image becomes the background, so it does not show at full opacity
        // before the fade begins.
        drawable.setAlpha(0);
        owner.owner.setBackgroundImage(drawable);
        // do fade in
        FadeAnimator.fadeIn(delay, new AlphaCallback(drawable), new FadeEndCallback());
    }
}
