package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;

/**
 * Puts the ad's decoded image into the view of an ImageLoadTask.
 */
public final class ImageLoadHandle implements BitmapCallback {
    public final ImageLoadTask task;

    public ImageLoadHandle(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap) {
        if (bitmap != null && task.imageView != null) {
            task.imageView.setImageBitmap(bitmap);
        }
    }
}
