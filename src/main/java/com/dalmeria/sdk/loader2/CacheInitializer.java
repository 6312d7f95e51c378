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

/**
 * Builds the cache config for the loader and sets up the shared image downloader, taking limits
 * from the device config.
 */
public final class CacheInitializer {
    public final HttpProxyCacheServer loader;
    public final CacheStore cacheStore = new CacheStore();

    public CacheInitializer(Context context, SessionAccessor sessionAccessor, LogAccessor logAccessor) {
        ErrorCounter errorCounter = new ErrorCounter(context);
        File indexFile = FileUtils.getCacheRoot(context);
        File file = new File(indexFile, "thumb-cache");
        File cacheRoot = FileUtils.getCacheRoot(context);
        File file2 = new File(cacheRoot, "video-cache");
        Executors.newSingleThreadExecutor(new NamedThreadFactory("lru-du"));
        new HashMap();
        CacheFileNamer hashUtil = new CacheFileNamer();
        EmptyMarker emptyMarker = new EmptyMarker();
        ChannelConfig config1 = sessionAccessor.device.getAdConfig();
        int i = 0;
        Metrics2 filter = null;
        if (config1.hasFilter()) {
            if (config1.filter == null) {
                filter = Metrics2.defaultInstance;
            } else {
                filter = config1.filter;
            }
        }
        if (filter != null) {
            i = filter.width;
        }
        // A positive filter width sets the count limit; otherwise 20. A filter flagged present but
        // null is read from the default instance.
        int threshold = i > 0 ? i : 20;
        ChannelConfig config2 = sessionAccessor.device.getAdConfig();
        Metrics2 filter2 = null;
        if (config2.hasFilter()) {
            if (config2.filter == null) {
                filter2 = Metrics2.defaultInstance;
            } else {
                filter2 = config2.filter;
            }
        }
        int i3 = filter2 != null ? filter2.height : 0;
        int storageLimit = (int) (3 * 86400000);
        // A positive filter height sets the age limit; otherwise 3 * 86400000 = 259200000 ms,
        // three days, which still fits in an int.
        int maxAge = i3 > 0 ? i3 : storageLimit;
        CountAndAgePolicy countAndAgePolicy = new CountAndAgePolicy(threshold, maxAge);
        // The cache and index directories both sit under filesDir/dalmeria_sdk and are created
        // first if absent.
        File thumbDir = new File(context.getFilesDir(), "dalmeria_sdk");
        if (!thumbDir.exists()) {
            thumbDir.mkdirs();
        }
        String absolutePath = thumbDir.getAbsolutePath();
        File thumbCacheDir = new File(absolutePath, DirNames.cacheDirName);
        if (!thumbCacheDir.exists()) {
            thumbCacheDir.mkdirs();
        }
        File loadDir = new File(thumbCacheDir.getAbsolutePath());
        File adLogDir = new File(context.getFilesDir(), "dalmeria_sdk");
        if (!adLogDir.exists()) {
            adLogDir.mkdirs();
        }
        String adLogPath = adLogDir.getAbsolutePath();
        File dir = new File(adLogPath, DirNames.indexDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File loadDir2 = new File(dir.getAbsolutePath());
        TimeoutProvider timeoutProvider = new TimeoutProvider(logAccessor);
        // The cache directory is passed before the index directory; the order must match the
        // CacheConfig constructor.
        CacheConfig cacheConfig = new CacheConfig(loadDir, loadDir2, hashUtil, countAndAgePolicy, errorCounter, emptyMarker, timeoutProvider);
        this.loader = new HttpProxyCacheServer(cacheConfig);
        CountAndAgePolicy countAndAgePolicy2 = this.loader.config.touchExecutor;
        File file3 = this.loader.config.cacheDir;
        // The scan of the existing cache directory is handed to the policy's executor, so the
        // constructor does not wait for it.
        countAndAgePolicy2.executor.submit(new DirectoryScanTask(countAndAgePolicy2, file3));
        ChannelConfig config3 = sessionAccessor.device.getAdConfig();
        int i4 = 0;
        Metrics2 filter3 = null;
        if (config3.hasFilter()) {
            if (config3.filter == null) {
                filter3 = Metrics2.defaultInstance;
            } else {
                filter3 = config3.filter;
            }
        }
        if (filter3 != null) {
            i4 = filter3.depth;
        }
        // Filter depth and scale set the image policy's count and age, with the same defaults as
        // above: 20 and 259200000.
        int i6 = i4 > 0 ? i4 : 20;
        ChannelConfig config4 = sessionAccessor.device.getAdConfig();
        int i7 = 0;
        Metrics2 filter4 = null;
        if (config4.hasFilter()) {
            if (config4.filter == null) {
                filter4 = Metrics2.defaultInstance;
            } else {
                filter4 = config4.filter;
            }
        }
        if (filter4 != null) {
            i7 = filter4.scale;
        }
        int memoryAge = i7 > 0 ? i7 : storageLimit;
        CountAndAgePolicy memoryPolicy = new CountAndAgePolicy(i6, memoryAge);
        int i8 = ImageCache.cacheVersion;
        ImageDownloader downloader = ImageDownloaders.INSTANCE;
        // The report executor is created only once and shared. Its pool has no core threads, idle
        // threads end after 10 seconds, and the maximum is security.second (DlCrid) when positive,
        // otherwise 20.
        if (ExecutorHolder.reportExecutor == null) {
            int i9 = 20;
            CacheAccessor sdkConfig = ExecutorHolder.sdkConfig;
            if (sdkConfig != null) {
                ChannelConfig config5 = sdkConfig.device.getAdConfig();
                ConfigLimits security = null;
                if (config5.hasSecurity()) {
                    if (config5.security == null) {
                        security = ConfigLimits.defaultInstance;
                    } else {
                        security = config5.security;
                    }
                }
                int i10 = security != null ? security.second : 0;
                if (i10 > 0) {
                    i9 = i10;
                }
            }
            ExecutorHolder.reportExecutor = new NamedThreadPoolExecutor(0, i9, 10L, TimeUnit.SECONDS, "dl_cr");
        }
        // The downloader is a shared instance, so each construction replaces its executor and
        // policy.
        downloader.executor = ExecutorHolder.reportExecutor;
        downloader.policy = memoryPolicy;
    }
}
