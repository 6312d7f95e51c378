/*
 * Resolves an image URL through three tiers: the in-memory cache, then a file in the image cache
 * directory, then the network through ImageCache. A memory hit is delivered on the main handler,
 * and a disk hit is decoded on the work thread. Each branch returns right after handing off, so
 * only one tier serves a call.
 */
package com.dalmeria.sdk.image;

import android.content.Context;
import android.text.TextUtils;

import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.model.CacheEntry;
import com.dalmeria.sdk.util.FileUtils;
import com.dalmeria.sdk.util.MemoryUtils;
import com.dalmeria.sdk.util.StringUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ImageLoader {

    public static void load(Context context, String url, LoadCallback callback) {
        int version = ImageCache.cacheVersion;
        ImageCache cache = ImageCacheHolder.cache;
        String memoryKey = null;
        if (TextUtils.isEmpty(memoryKey)) {
            // Memory and disk entries share one key, the decimal string of url.hashCode(), which
            // may be negative. url must be non-null.
            memoryKey = String.valueOf(url.hashCode());
        }
        AtomicInteger cacheSize = MemoryCache.cacheSize;
        // The shared byte budget is sized lazily from the device, and zero means it has not been
        // set yet.
        if (cacheSize.get() == 0) {
            cacheSize.set(MemoryUtils.getCacheSizeBytes(context));
        }
        MemoryCache memoryCache = CacheRegistry.memoryCache;
        CacheEntry entry = memoryCache.get(memoryKey);
        if (entry != null) {
            if (!entry.bitmap.isRecycled()) {
                CacheHitTask runnable = new CacheHitTask(callback, entry, url);
                MainHandlerHolder.mainHandler.post(runnable);
                return;
            }
            // 缓存的 bitmap 已经回收不能用了
            AtomicInteger budget = MemoryCache.cacheSize;
            if (budget.get() == 0) {
                budget.set(MemoryUtils.getCacheSizeBytes(context));
            }
            // Removed so that later calls miss instead of finding the same recycled bitmap again.
            memoryCache.remove(memoryKey);
        }
        File cacheFile = new File(FileUtils.getImageCacheDir(context), memoryKey);
        String filePath = cacheFile.getAbsolutePath();
        boolean existed = !StringUtils.isEmpty(filePath) && new File(filePath).exists();
        if (existed) {

            String diskKey = null;
            if (diskKey == null || diskKey.isEmpty()) {
                diskKey = String.valueOf(url.hashCode());
            }
            File file = new File(FileUtils.getImageCacheDir(context), diskKey);
            String diskPath = file.getAbsolutePath();

            // decode the cached file on the work thread
            DiskLoadTask task = new DiskLoadTask(cache, diskPath, context, diskKey, callback, url);
            // Called before posting so the work thread is running before workHandler gets the
            // task.
            WorkThreadHolder.startWorkThread();
            WorkThreadHolder.workHandler.post(task);
            return;
        }
        // Neither cache tier had the image, so ImageCache fetches it with the same callback.
        cache.loadFromNetwork(context, url, callback);
    }

}
