/*
 * Wraps a BitmapCallback so its delegate receives bitmaps on the main thread. Called from the main
 * looper, it delivers at once; from other threads, it posts a BitmapCallbackTask to
 * MainHandlerHolder's handler and delivers later.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;
import android.os.Looper;

import com.dalmeria.sdk.executor.MainHandlerHolder;

public final class MainThreadBitmapCallback implements BitmapCallback {
    public final BitmapCallback delegate;

    public MainThreadBitmapCallback(BitmapCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap) {
        BitmapCallbackTask task = new BitmapCallbackTask(this, bitmap);
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else MainHandlerHolder.mainHandler.post(task);
    }
}
