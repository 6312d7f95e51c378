/*
 * Decodes an image file and hands the bitmap to ImageLoader.onBitmapLoaded. A missing or empty
 * file does nothing, and a file BitmapFactory cannot decode yields null, which the loader ignores.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class FileDecodeTask implements Runnable {
    public final ImageLoader loader;
    public final File file;

    public FileDecodeTask(ImageLoader loader, File file) {
        this.loader = loader;
        this.file = file;
    }

    @Override
    public final void run() {
        if (file.exists() && file.length() > 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            loader.onBitmapLoaded(bitmap);
        }
    }
}
