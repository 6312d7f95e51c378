package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;

/**
 * Receives an ad's decoded image (NativeAdBase.enqueueEvent).
 */
public interface BitmapCallback {
    void deliverBitmap(Bitmap bitmap);
}
