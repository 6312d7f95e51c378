package com.dalmeria.sdk.util;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK's cache files go.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's cache directory.
     */
    public static File getCacheRoot(Context context) {
        return context.getCacheDir();
    }

    /**
     * The image cache's directory under the cache root, made when missing.
     */
    public static File getImageCacheDir(Context context) {
        File dir = new File(getCacheRoot(context), "image-cache");
        dir.mkdirs();
        return dir;
    }
}
