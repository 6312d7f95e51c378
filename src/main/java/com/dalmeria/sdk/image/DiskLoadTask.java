package com.dalmeria.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalmeria.sdk.model.CacheEntry;

import java.io.File;

/**
 * Decodes an image file of the disk cache into the memory cache and hands it to the callback; a
 * file that no longer decodes is deleted and the image is fetched again.
 */
public final class DiskLoadTask implements Runnable {
    public final ImageCache cache;
    public final String path;
    public final Context context;
    public final String key;
    public final LoadCallback callback;
    public final String url;

    public DiskLoadTask(ImageCache cache, String path, Context context, String key, LoadCallback callback, String url) {
        this.cache = cache;
        this.path = path;
        this.context = context;
        this.key = key;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void run() {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        File file = new File(path);
        if (bitmap == null) {
            file.delete();
            cache.loadFromNetwork(context, url, callback);
            return;
        }
        cache.touch(file);
        CacheRegistry.memoryCache.put(key, new CacheEntry(bitmap));
        callback.onSuccess(bitmap, new ImageResult());
    }
}
