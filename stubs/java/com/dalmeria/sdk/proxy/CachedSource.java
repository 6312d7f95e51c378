/*
 * Stand-in for the per-url client record of an outside video-cache library's local proxy;
 * see HttpProxyCacheServer.
 */
package com.dalmeria.sdk.proxy;

import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.stream2.ProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One media url in the video cache: the listeners waiting on it (guarded by the server's lock)
 * and the state of its download (guarded by this object, which is notified on each change).
 */
public final class CachedSource {
    public final String url;
    public final List<ProgressListener> pending = new ArrayList<>();
    public final File cacheFile;
    public final File tempFile;

    boolean running;
    /** The origin has answered 2xx and tempFile is open for writing. */
    boolean connected;
    long total = -1;
    long available;
    String mime;
    HttpException error;

    CachedSource(File cacheDir, String url) {
        this.url = url;
        this.cacheFile = new File(cacheDir, CacheFileNamer.generate(url));
        this.tempFile = new File(cacheDir, cacheFile.getName() + CacheFileNamer.TEMP_SUFFIX);
    }

    /**
     * True when the caller is to run the download: the file is not complete and no download of
     * it is running. The download's state starts afresh.
     */
    synchronized boolean claim() {
        if (running || cacheFile.exists()) {
            return false;
        }
        running = true;
        connected = false;
        total = -1;
        available = 0;
        mime = null;
        error = null;
        return true;
    }
}
