/*
 * Follows the download of one media file for a LoadReporter. Each progress call stores the
 * percentage, looks once for a cached poster to decode, and tells the reporter's callback the ad
 * is ready, either at completion or early once a threshold is reached. A failure arrives through
 * onSourceInfo, which records the error and signals onAdFailed. Both paths are guarded by the
 * session's state markers, and both end by passing this callback and its key to the server's
 * release.
 */
package com.dalmeria.sdk.loader2;

import android.text.TextUtils;
import android.util.Log;

import com.dalmeria.sdk.ad2.FileDecodeTask;
import com.dalmeria.sdk.ad2.ImageLoader;
import com.dalmeria.sdk.ad2.LoadReporter;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.loader.RequestKey;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.proxy.HttpProxyCacheServer;
import com.dalmeria.sdk.stream2.ProgressListener;
import com.dalmeria.sdk.stream2.ProgressUtils;
import com.dalmeria.sdk.stream2.Tag;

import java.io.File;

public final class LoadCallback implements ProgressListener, Tag {
    /**
     * Key of the media; it names the poster file and is passed back to the server on release.
     */
    public final String cacheKey;
    public final HttpProxyCacheServer loader;
    public final LoadReporter task;

    public LoadCallback(HttpProxyCacheServer loader, LoadReporter loadReporter, String cacheKey) {
        this.loader = loader;
        this.task = loadReporter;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onProgress(long loaded, long total) {
        LoadReporter loadReporter = this.task;
        loadReporter.adSession.playState = ProgressUtils.getPercent(loaded, total);
        // The total from the second argument is kept as mediaLoadStart; playState holds the
        // percentage of the first argument over it.
        loadReporter.mediaLoadStart = total;
        // Runs only until the cached file is found once; started then stays true, so the file
        // decode is posted at most once per reporter.
        if (!(loadReporter.started)) {
            HttpProxyCacheServer cacheLoader = loadReporter.adSession.adCache.loader;
            // The poster file is the generated name with its last extension cut off, so a name
            // like x.mp4 maps to x, while a dot at index 0 is kept.
            String fileName = CacheFileNamer.generate(this.cacheKey);
            File dir = cacheLoader.config.posterDir;
            if (TextUtils.isEmpty(fileName)) {
                fileName = "";
            } else {
                // strip the extension ('.' is 46)
                int dotIndex = fileName.lastIndexOf(46);
                if (dotIndex > 0) {
                    fileName = fileName.substring(0, dotIndex);
                }
            }
            File file = new File(dir, fileName);
            if (file.exists()) {
                loadReporter.started = true;
                ImageLoader imageLoader = loadReporter.adSession.dispatcher;
                // If the image loader already reports loaded, started is still set but no decode
                // is posted.
                if (!imageLoader.loaded) {
                    FileDecodeTask fileDecodeTask = new FileDecodeTask(imageLoader, file);
                    WorkThreadHolder.startWorkThread();
                    WorkThreadHolder.workHandler.post(fileDecodeTask);
                }
            }
        }
        int percent = loadReporter.adSession.playState;
        RequestKey filled;
        RequestKey filledAgain;
        // At completion the end marker is recorded as successful, and reportEvent(null) runs
        // whether or not onAdReady fired.
        if (percent >= 100) {
            loadReporter.adSession.stateStore.addMarker("md_load_end", true);
            // notify only while no "ad_filled" state is recorded and the load has not timed out
            if (((filled = loadReporter.adSession.stateStore.findMarker("ad_filled")) == null || !filled.flag)
                    && ((filledAgain = loadReporter.adSession.stateStore.findMarker("ad_filled")) == null || filledAgain.flag)
                    && !loadReporter.adSession.stateStore.hasMarker("load_timeout")) {
                loadReporter.callback.onAdReady();
            }
            loadReporter.reportEvent(null);
        } else if (loadReporter.adSession.adCache.loader.endpoint != null && loadReporter.adSession.adData.minWidth <= percent
                && ((filled = loadReporter.adSession.stateStore.findMarker("ad_filled")) == null || !filled.flag)
                && ((filledAgain = loadReporter.adSession.stateStore.findMarker("ad_filled")) == null || filledAgain.flag)
                && !loadReporter.adSession.stateStore.hasMarker("load_timeout")) {
            // Early readiness: before completion, onAdReady fires only when the server has an
            // endpoint and the percentage has reached adData.minWidth, for example minWidth 30
            // with 45 percent, under the same marker guard.
            loadReporter.callback.onAdReady();
        }
        // Release is decided from the raw arguments rather than from playState.
        if (ProgressUtils.getPercent(loaded, total) >= 100) {
            this.loader.release(this, this.cacheKey);
        }
    }

    /**
     * loaded and total are not read, and ErrorNotifier passes -1 for both. The error is always
     * reported and the callback always released, while md_load_end false and onAdFailed with
     * DOWNLOAD_FAILED happen only under the marker guard.
     */
    @Override
    public final void onSourceInfo(HttpException httpException, long loaded, long total) {
        LoadReporter loadReporter = this.task;
        loadReporter.reportEvent(new AdError2(httpException.code, httpException.getMessage(), Log.getStackTraceString(httpException.getCause())));
        RequestKey filled;
        RequestKey filledAgain;
        if (((filled = loadReporter.adSession.stateStore.findMarker("ad_filled")) == null || !filled.flag)
                && ((filledAgain = loadReporter.adSession.stateStore.findMarker("ad_filled")) == null || filledAgain.flag)
                && !loadReporter.adSession.stateStore.hasMarker("load_timeout")) {
            loadReporter.adSession.stateStore.addMarker("md_load_end", false);
            httpException.getMessage();
            loadReporter.callback.onAdFailed(AdError2.DOWNLOAD_FAILED);
        }
        this.loader.release(this, this.cacheKey);
    }
}
