package com.dalmeria.sdk.stream2;

import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.cache.CountAndAgePolicy;
import com.dalmeria.sdk.marker.EmptyMarker;
import com.dalmeria.sdk.store.ErrorCounter;

import java.io.File;

/**
 * Where the video cache keeps its files and how it trims them: the media files, the posters
 * beside them (named as the media file without its extension), the count-and-age policy whose
 * executor touches and trims, and the origin timeout.
 */
public final class CacheConfig {
    public final File cacheDir;
    public final File posterDir;
    public final CountAndAgePolicy touchExecutor;
    public final TimeoutSource timeouts;

    /**
     * The namer, error counter and marker are handed in by CacheInitializer; nothing reads them
     * back (file names come from CacheFileNamer's static generate).
     */
    public CacheConfig(File cacheDir, File posterDir, CacheFileNamer namer, CountAndAgePolicy policy,
            ErrorCounter errorCounter, EmptyMarker marker, TimeoutSource timeouts) {
        this.cacheDir = cacheDir;
        this.posterDir = posterDir;
        this.touchExecutor = policy;
        this.timeouts = timeouts;
    }
}
