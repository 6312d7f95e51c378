package com.dalmeria.sdk.image;

import com.dalmeria.sdk.cache.CountAndAgePolicy;

/**
 * The image cache: memory, then the disk files, then the network (ImageLoader.load).
 */
public final class ImageCache extends BaseCache {

    public static int cacheVersion;

    public ImageCache() {
        super();

        // entries expire after three days
        expiringCache = new CountAndAgePolicy(20, 3 * 24 * 60 * 60 * 1000);
    }
}
