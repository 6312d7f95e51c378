package com.dalmeria.sdk.image;

/**
 * The one image disk and network cache.
 */
public final class ImageCacheHolder {
    public static final ImageCache cache = new ImageCache();

    private ImageCacheHolder() {
    }
}
