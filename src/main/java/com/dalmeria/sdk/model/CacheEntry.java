package com.dalmeria.sdk.model;

import android.graphics.Bitmap;

/**
 * One decoded image held in the image memory cache.
 */
public final class CacheEntry {
    public final Bitmap bitmap;

    public CacheEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
