package com.dalmeria.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalmeria.sdk.cache.CountAndAgePolicy;
import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.cache.TouchFileTask;
import com.dalmeria.sdk.dispatch.QueuedRequest;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.http.DefaultResultHandler;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.model.CacheEntry;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.request.HttpRequest;
import com.dalmeria.sdk.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The disk and network side of the image cache: an image is fetched through the SDK's HTTP
 * client, written to the image cache directory under its key (the url's hash code) and put in the
 * memory cache. The files are trimmed by the config's policy (ImageDownloaders), or by
 * expiringCache until the SDK has set one.
 */
public abstract class BaseCache {
    public CountAndAgePolicy expiringCache;

    /**
     * Fetches the image on the downloader's executor (the work thread until the SDK has set one)
     * and hands it to the callback there: onSuccess, or onFailure with the transport's error code
     * (800 when the body is no image).
     */
    public void loadFromNetwork(final Context context, final String url, final LoadCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                download(context, url, callback);
            }
        };
        ImageDownloader downloader = ImageDownloaders.INSTANCE;
        if (downloader.executor != null) {
            downloader.executor.execute(task);
            return;
        }
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(task);
    }

    final void download(Context context, String url, LoadCallback callback) {
        String key = String.valueOf(url.hashCode());
        DefaultResultHandler handler = new DefaultResultHandler();
        HttpClient client = ClientHolder.httpClient;
        client.execute(new QueuedRequest(new HttpRequest(context, url), null, null, client.executor), handler, false);
        if (handler.response == null) {
            HttpException error = handler.error;
            callback.onFailure(error.code, url, error.getMessage());
            return;
        }
        byte[] bytes;
        try {
            bytes = readAll(handler.response.inputStream);
        } catch (IOException e) {
            callback.onFailure(new HttpException(e).code, url, e.getMessage());
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            callback.onFailure(800, url, "not an image");
            return;
        }
        File dir = FileUtils.getImageCacheDir(context);
        File file = new File(dir, key);
        // written beside and moved, so a reader never decodes half a file
        File temp = new File(dir, key + CacheFileNamer.TEMP_SUFFIX);
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(bytes);
        } catch (IOException e) {
            temp = null;
        }
        if (temp != null && temp.renameTo(file)) {
            touch(file);
        }
        CacheRegistry.memoryCache.put(key, new CacheEntry(bitmap));
        callback.onSuccess(bitmap, new ImageResult());
    }

    /**
     * Marks the file as just used and trims the image files.
     */
    public final void touch(File file) {
        CountAndAgePolicy policy = ImageDownloaders.INSTANCE.policy;
        if (policy == null) {
            policy = expiringCache;
        }
        policy.executor.execute(new TouchFileTask(policy, file));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
