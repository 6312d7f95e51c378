package com.dalmeria.sdk.image;

import com.dalmeria.sdk.model.CacheEntry;

/**
 * Hands an image found in the memory cache to its callback.
 */
public final class CacheHitTask implements Runnable {
    public final LoadCallback callback;
    public final CacheEntry entry;
    public final String url;

    public CacheHitTask(LoadCallback callback, CacheEntry entry, String url) {
        this.callback = callback;
        this.entry = entry;
        this.url = url;
    }

    @Override
    public final void run() {
        callback.onSuccess(entry.bitmap, new ImageResult());
    }
}
