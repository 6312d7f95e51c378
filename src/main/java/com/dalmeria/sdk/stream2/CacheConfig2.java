package com.dalmeria.sdk.stream2;

/**
 * Play settings kept for one creative: each value that is positive (or a non-empty url)
 * overrides the one the VAST creative gives.
 */
public final class CacheConfig2 {
    public long interval;
    public int width;
    public int height;
    public long timeOut;
    public String url;
}
