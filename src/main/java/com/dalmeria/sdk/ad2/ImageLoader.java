/*
 * Holds one ad image and delivers it in two stages. onBitmapLoaded accepts only the first usable
 * bitmap and gives it at once to the queued BitmapCallbacks. On KitKat and later it then hands the
 * bitmap to a BitmapDeliverTask on the shared work thread, which fills hash and processedBitmap
 * and notifies the queued IntBitmapCallbacks.
 */
package com.dalmeria.sdk.ad2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.widget.ImageView;

import com.dalmeria.sdk.executor.WorkThreadHolder;

import java.util.ArrayList;

public final class ImageLoader {
    public final Context context;
    public final ArrayList intCallbacks = new ArrayList();
    public final ArrayList bitmapCallbacks = new ArrayList();

    public ImageLoader(Context context) {
        this.context = context;
    }

    public boolean loaded = false;
    public boolean delivered = false;

    public Integer hash;
    public Bitmap processedBitmap;
    public Bitmap sourceBitmap;

    public final void onBitmapLoaded(Bitmap bitmap) {
        // Null or recycled bitmaps are skipped and loaded stays false, so a later bitmap can still
        // be accepted.
        if (loaded || bitmap == null || bitmap.isRecycled()) return;

        sourceBitmap = bitmap;
        synchronized (bitmapCallbacks) {
            for (Object callback : bitmapCallbacks) {
                ((BitmapCallback) callback).deliverBitmap(sourceBitmap);
            }
            bitmapCallbacks.clear();
        }
        loaded = true;
        // Below KitKat no hash or processed bitmap is made, and delivered stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BitmapDeliverTask task = new BitmapDeliverTask(this, bitmap);
            // The work thread is started first so its looper and handler exist; the task runs
            // inline when the caller is already on that thread.
            WorkThreadHolder.startWorkThread();
            if (Looper.myLooper() == WorkThreadHolder.workThread.getLooper()) task.run();
            else WorkThreadHolder.workHandler.post(task);
        }
    }

    /**
     * Shows the ad's decoded image in the view once it is there; without a view there is nothing
     * to bind.
     */
    public static void bind(NativeAdBase ad, ImageView view) {
        if (view == null) {
            return;
        }
        new ImageLoadTask(ad, view).run();
    }
}
