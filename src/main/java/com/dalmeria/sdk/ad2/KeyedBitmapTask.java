/*
 * Runnable that passes one key and bitmap to the delegate of a MainThreadKeyedCallback, so that
 * wrapper can run the delivery inline or post it to the main thread.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;

public final class KeyedBitmapTask implements Runnable {
    public final Integer key;
    public final Bitmap bitmap;
    public final MainThreadKeyedCallback wrapper;

    public KeyedBitmapTask(MainThreadKeyedCallback callback, Integer key, Bitmap bitmap) {
        wrapper = callback;
        this.key = key;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        wrapper.delegate.deliverKeyedBitmap(key, bitmap);
    }
}
