package com.dalmeria.sdk.image;

import android.util.LruCache;

import com.dalmeria.sdk.model.CacheEntry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Decoded images by key, the least recently used dropped once their bytes pass cacheSize.
 */
public final class MemoryCache {
    /** The byte budget; ImageLoader sets it from the device on first use, while it is 0. */
    public static final AtomicInteger cacheSize = new AtomicInteger();

    private LruCache<String, CacheEntry> entries;

    private synchronized LruCache<String, CacheEntry> entries() {
        if (entries == null) {
            entries = new LruCache<String, CacheEntry>(Math.max(1, cacheSize.get())) {
                @Override
                protected int sizeOf(String key, CacheEntry entry) {
                    return entry.bitmap.getByteCount();
                }
            };
        }
        return entries;
    }

    public CacheEntry get(String key) {
        return entries().get(key);
    }

    public void put(String key, CacheEntry entry) {
        entries().put(key, entry);
    }

    public void remove(String key) {
        entries().remove(key);
    }
}
