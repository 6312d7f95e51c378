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
}
