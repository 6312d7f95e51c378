/*
 * Receives a decoded bitmap with its result, or a failure code, source and message.
 */
package com.dalmeria.sdk.image;

import android.graphics.Bitmap;

public interface LoadCallback {

    void onSuccess(Bitmap bitmap, ImageResult result);

    void onFailure(int code, String source, String message);
}
