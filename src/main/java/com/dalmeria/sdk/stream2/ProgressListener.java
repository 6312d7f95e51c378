package com.dalmeria.sdk.stream2;

import com.dalmeria.sdk.http.HttpException;

/**
 * Hears how far the download of one cached url has got, and why it failed.
 */
public interface ProgressListener {

    /**
     * Bytes of the url now in the cache, out of total (-1 while the origin has not said).
     */
    void onProgress(long loaded, long total);

    void onSourceInfo(HttpException error, long loaded, long total);
}
