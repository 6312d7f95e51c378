package com.dalmeria.sdk.ad2;

/**
 * How a video ad plays, from its VAST creative or the video cache (AbstractVideoAdView
 * getPlayParams): the ad's interval, the video's size and length in milliseconds, and its media
 * url.
 */
public final class PlayParams {
    public final long timestamp;
    public final int width;
    public final int height;
    public final long durationMillis;
    public final String source;

    public PlayParams(long timestamp, int width, int height, long durationMillis, String source) {
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
        this.durationMillis = durationMillis;
        this.source = source;
    }
}
