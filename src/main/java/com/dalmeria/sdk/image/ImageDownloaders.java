/*
 * Holds the single ImageDownloader whose executor and policy BaseCache reads.
 */
package com.dalmeria.sdk.image;

/**
 * The one image downloader.
 */
public final class ImageDownloaders {
    public static final ImageDownloader INSTANCE = new ImageDownloader();

    private ImageDownloaders() {
    }
}
