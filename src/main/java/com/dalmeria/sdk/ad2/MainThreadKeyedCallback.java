/*
 * Wraps an IntBitmapCallback so its delegate receives keyed bitmaps on the main thread. Called
 * from the main looper, it delivers at once; from other threads, it posts a KeyedBitmapTask to
 * MainHandlerHolder's handler, which runs afterwards.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;
import android.os.Looper;

import com.dalmeria.sdk.executor.MainHandlerHolder;

public final class MainThreadKeyedCallback implements IntBitmapCallback {
    public final IntBitmapCallback delegate;

    public MainThreadKeyedCallback(IntBitmapCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void deliverKeyedBitmap(Integer key, Bitmap bitmap) {
        KeyedBitmapTask task = new KeyedBitmapTask(this, key, bitmap);
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else MainHandlerHolder.mainHandler.post(task);
    }
}
