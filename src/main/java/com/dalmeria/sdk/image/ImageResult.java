package com.dalmeria.sdk.image;

/**
 * What an image load hands to LoadCallback.onSuccess beside the bitmap; no caller reads anything
 * from it.
 */
public final class ImageResult {
}
