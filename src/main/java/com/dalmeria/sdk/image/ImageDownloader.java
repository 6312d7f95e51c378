package com.dalmeria.sdk.image;

import com.dalmeria.sdk.cache.CountAndAgePolicy;

import java.util.concurrent.ExecutorService;

/**
 * Where image downloads run and how the image files are trimmed; CacheInitializer sets both from
 * the config (the "dl_cr" pool, and MaxCacheImg and ImgExp).
 */
public final class ImageDownloader {
    public ExecutorService executor;
    public CountAndAgePolicy policy;
}
