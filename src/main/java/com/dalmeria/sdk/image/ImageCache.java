package com.dalmeria.sdk.image;

public final class ImageCache extends BaseCache {

    public static int cacheVersion;

    public ImageCache() {
        super();

        // entries expire after three days
        expiringCache = new ExpiringCache(20, 3 * 24 * 60 * 60 * 1000L);
    }
}
