/*
 * Runnable that hands one bitmap to the delegate of a MainThreadBitmapCallback, so that wrapper
 * can run the delivery inline or post it to the main thread.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;

public final class BitmapCallbackTask implements Runnable {
    public final MainThreadBitmapCallback callback;
    public final Bitmap bitmap;

    public BitmapCallbackTask(MainThreadBitmapCallback mainThreadBitmapCallback, Bitmap bitmap) {
        callback = mainThreadBitmapCallback;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        callback.delegate.deliverBitmap(bitmap);
    }
}
