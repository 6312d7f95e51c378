/*
 * Second stage of ImageLoader's delivery, run on the work thread. It hashes the bitmap and
 * processes it. Then, holding the list lock, it hands the hash and processed bitmap to every
 * queued IntBitmapCallback, clears the list and marks the loader delivered.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;

import com.dalmeria.sdk.color.BitmapHasher;
import com.dalmeria.sdk.util.BitmapProcessor;

public final class BitmapDeliverTask implements Runnable {
    public final Bitmap bitmap;
    public final ImageLoader loader;

    public BitmapDeliverTask(ImageLoader loader, Bitmap bitmap) {
        this.loader = loader;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        try {
            loader.hash = BitmapHasher.hash(bitmap);
            loader.processedBitmap = BitmapProcessor.process(loader.context, bitmap);
            // If hashing or processing throws, the callbacks stay queued and delivered stays
            // false.
            synchronized (loader.intCallbacks) {
                ImageLoader ref = loader;
                for (Object callback : loader.intCallbacks) {
                    ((IntBitmapCallback) callback).deliverKeyedBitmap(ref.hash, ref.processedBitmap);
                }
                loader.intCallbacks.clear();
            }
            loader.delivered = true;
        } catch (Throwable t) {
            // processing failures are ignored
        }
    }
}
