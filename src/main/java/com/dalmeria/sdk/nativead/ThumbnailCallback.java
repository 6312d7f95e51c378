/*
 * Takes a loaded bitmap and posts a FadeInRunnable on the ad view, which makes it the owner's
 * background and fades it in; the integer key is ignored.
 */
package com.dalmeria.sdk.nativead;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.dalmeria.sdk.ad2.IntBitmapCallback;

public final class ThumbnailCallback implements IntBitmapCallback {
    public final AdRenderer owner;

    public ThumbnailCallback(AdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void deliverKeyedBitmap(Integer intValue, Bitmap bitmap) {
        long delay = 0L;
        // A layout more than 15 ms ago gives a delay of 300. With no layout yet (timestamp 0) or a
        // recent one the delay is 0.
        long sinceLayout = owner.timestamp != 0 ? SystemClock.elapsedRealtime() - owner.timestamp : 0;
        if (sinceLayout > 15) {
            delay = 300L;
        }
        owner.adView.post(new FadeInRunnable(this, bitmap, delay));
    }
}
