package com.dalmeria.sdk.image;

/**
 * The one image memory cache.
 */
public final class CacheRegistry {
    public static final MemoryCache memoryCache = new MemoryCache();

    private CacheRegistry() {
    }
}
