/*
 * Sets up the SDK's video proxy cache and configures the shared image downloader. Each limit comes
 * from the ad config held by sessionAccessor and falls back to a default when it is missing or not
 * positive. Video count and age limits come from the config filter's width and height, image
 * limits from its depth and scale, and each pair becomes a CountAndAgePolicy. The cache and index
 * directories under filesDir/dalmeria_sdk go, with the video policy and a TimeoutProvider, into a
 * CacheConfig for HttpProxyCacheServer, after which a directory scan is queued. The image
 * downloader singleton then gets the static report executor, created on first use, and the image
 * policy.
 */
package com.dalmeria.sdk.loader2;

import android.content.Context;

import com.dalmeria.sdk.marker.EmptyMarker;
import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.device.LogAccessor;
import com.dalmeria.sdk.device.SessionAccessor;
import com.dalmeria.sdk.cache.CountAndAgePolicy;
import com.dalmeria.sdk.diskcache.DirectoryScanTask;
import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.store.ErrorCounter;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadFactory;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.image.ImageCache;
import com.dalmeria.sdk.image.ImageDownloader;
import com.dalmeria.sdk.image.ImageDownloaders;
import com.dalmeria.sdk.paths.DirNames;
import com.dalmeria.sdk.proto.ConfigLimits;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.Metrics2;
import com.dalmeria.sdk.proxy.HttpProxyCacheServer;
import com.dalmeria.sdk.stream2.CacheConfig;
import com.dalmeria.sdk.stream2.CacheStore;
import com.dalmeria.sdk.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class CacheInitializer {
    /**
     * The proxy cache server built from cacheConfig; LoadTask calls load on it through this field.
     */
    public final HttpProxyCacheServer loader;
    public final CacheStore cacheStore = new CacheStore();

    public CacheInitializer(Context context, SessionAccessor sessionAccessor, LogAccessor logAccessor) {
        ErrorCounter errorCounter = new ErrorCounter(context);
        File thumbParent = FileUtils.getCacheRoot(context);
        File thumbCache = new File(thumbParent, "thumb-cache");
        File cacheRoot = FileUtils.getCacheRoot(context);
        File videoCache = new File(cacheRoot, "video-cache");
        Executors.newSingleThreadExecutor(new NamedThreadFactory("lru-du"));
        new HashMap();
        CacheFileNamer fileNamer = new CacheFileNamer();
        EmptyMarker emptyMarker = new EmptyMarker();
        ChannelConfig countConfig = sessionAccessor.device.getAdConfig();
        int countLimit = 0;
        Metrics2 countFilter = null;
        // A filter flagged present but null reads as Metrics2.defaultInstance, and with no filter
        // the limit stays 0 so the default applies; for example width 50 gives a count limit of
        // 50, while width 0 or -3 gives 20.
        if (countConfig.hasFilter()) {
            if (countConfig.filter == null) {
                countFilter = Metrics2.defaultInstance;
            } else {
                countFilter = countConfig.filter;
            }
        }
        if (countFilter != null) {
            countLimit = countFilter.width;
        }
        int maxCount = countLimit > 0 ? countLimit : 20;
        ChannelConfig ageConfig = sessionAccessor.device.getAdConfig();
        Metrics2 ageFilter = null;
        if (ageConfig.hasFilter()) {
            if (ageConfig.filter == null) {
                ageFilter = Metrics2.defaultInstance;
            } else {
                ageFilter = ageConfig.filter;
            }
        }
        int ageLimit = ageFilter != null ? ageFilter.height : 0;
        // The default age is 3 × 86400000 = 259200000, which still fits in an int; it is reused
        // for the image policy below.
        int defaultMaxAge = (int) (3 * 86400000);
        int maxAge = ageLimit > 0 ? ageLimit : defaultMaxAge;
        CountAndAgePolicy countAndAgePolicy = new CountAndAgePolicy(maxCount, maxAge);
        // The cache and index directories both sit under filesDir/dalmeria_sdk and are created
        // first if absent.
        File cacheParent = new File(context.getFilesDir(), "dalmeria_sdk");
        if (!cacheParent.exists()) {
            cacheParent.mkdirs();
        }
        String cacheParentPath = cacheParent.getAbsolutePath();
        // DirNames.cacheDirName and DirNames.indexDirName name the two subdirectories, each
        // created when absent before its path goes into CacheConfig.
        File cacheDirFile = new File(cacheParentPath, DirNames.cacheDirName);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        File cacheDir = new File(cacheDirFile.getAbsolutePath());
        File indexParent = new File(context.getFilesDir(), "dalmeria_sdk");
        if (!indexParent.exists()) {
            indexParent.mkdirs();
        }
        String indexParentPath = indexParent.getAbsolutePath();
        File indexDirFile = new File(indexParentPath, DirNames.indexDirName);
        if (!indexDirFile.exists()) {
            indexDirFile.mkdirs();
        }
        File indexDir = new File(indexDirFile.getAbsolutePath());
        TimeoutProvider timeoutProvider = new TimeoutProvider(logAccessor);
        // TimeoutProvider reads the schedule from logAccessor again on each getTimeout call, so a
        // changed timeout in the config applies without rebuilding the server.
        CacheConfig cacheConfig = new CacheConfig(cacheDir, indexDir, fileNamer, countAndAgePolicy, errorCounter, emptyMarker, timeoutProvider);
        this.loader = new HttpProxyCacheServer(cacheConfig);
        // The scan takes the policy held in the server's config and the server's cacheDir, so it
        // can only be queued after the server is built; it is submitted to that policy's executor
        // rather than run in this constructor.
        CountAndAgePolicy scanPolicy = this.loader.config.touchExecutor;
        scanPolicy.executor.submit(new DirectoryScanTask(scanPolicy, this.loader.config.cacheDir));
        ChannelConfig imageCountConfig = sessionAccessor.device.getAdConfig();
        int imageCountLimit = 0;
        Metrics2 imageCountFilter = null;
        if (imageCountConfig.hasFilter()) {
            if (imageCountConfig.filter == null) {
                imageCountFilter = Metrics2.defaultInstance;
            } else {
                imageCountFilter = imageCountConfig.filter;
            }
        }
        if (imageCountFilter != null) {
            // Image limits follow the same fallbacks, with depth as the count and scale as the
            // age: depth 0 gives 20 and scale 0 gives the 259200000 default.
            imageCountLimit = imageCountFilter.depth;
        }
        int imageMaxCount = imageCountLimit > 0 ? imageCountLimit : 20;
        ChannelConfig imageAgeConfig = sessionAccessor.device.getAdConfig();
        int imageAgeLimit = 0;
        Metrics2 imageAgeFilter = null;
        if (imageAgeConfig.hasFilter()) {
            if (imageAgeConfig.filter == null) {
                imageAgeFilter = Metrics2.defaultInstance;
            } else {
                imageAgeFilter = imageAgeConfig.filter;
            }
        }
        if (imageAgeFilter != null) {
            imageAgeLimit = imageAgeFilter.scale;
        }
        int imageMaxAge = imageAgeLimit > 0 ? imageAgeLimit : defaultMaxAge;
        CountAndAgePolicy imagePolicy = new CountAndAgePolicy(imageMaxCount, imageMaxAge);
        int imageCacheVersion = ImageCache.cacheVersion;
        ImageDownloader downloader = ImageDownloaders.INSTANCE;
        // The report executor is created only once and shared. Its pool has no core threads, idle
        // threads end after 10 seconds, and the maximum is security.second (DlCrid) when positive,
        // otherwise 20.
        if (ExecutorHolder.reportExecutor == null) {
            // For example a security.second of 8 gives a maximum of 8 threads, while a missing
            // security block or an unset ExecutorHolder.sdkConfig keeps 20.
            int poolSize = 20;
            CacheAccessor sdkConfig = ExecutorHolder.sdkConfig;
            if (sdkConfig != null) {
                ChannelConfig executorConfig = sdkConfig.device.getAdConfig();
                ConfigLimits security = null;
                if (executorConfig.hasSecurity()) {
                    if (executorConfig.security == null) {
                        security = ConfigLimits.defaultInstance;
                    } else {
                        security = executorConfig.security;
                    }
                }
                int configuredPoolSize = security != null ? security.second : 0;
                if (configuredPoolSize > 0) {
                    poolSize = configuredPoolSize;
                }
            }
            ExecutorHolder.reportExecutor = new NamedThreadPoolExecutor(0, poolSize, 10L, TimeUnit.SECONDS, "dl_cr");
        }
        // ImageDownloaders.INSTANCE is shared, so each new CacheInitializer replaces its policy,
        // while the executor stays the one created the first time.
        downloader.executor = ExecutorHolder.reportExecutor;
        downloader.policy = imagePolicy;
    }
}
