package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;

/**
 * Receives an ad's image hash (its tint colour) and processed image (NativeAdBase.enqueueLoad).
 */
public interface IntBitmapCallback {
    void deliverKeyedBitmap(Integer key, Bitmap bitmap);
}
