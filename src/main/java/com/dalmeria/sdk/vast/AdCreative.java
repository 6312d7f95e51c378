package com.dalmeria.sdk.vast;

/**
 * The media file chosen from a VAST linear creative: the video the ad downloads and plays.
 */
public final class AdCreative {

    public final int width;
    public final int height;
    public final int fileSize;
    public final String mediaUrl;
    public final String type;
    /** The creative's own duration in ms; the parser leaves it 0 (the ad's is VastAd.durationMillis). */
    public long duration;
    /** Key of the creative in the creative-info cache; the parser leaves it empty. */
    public String creativeId = "";

    public AdCreative(int width, int height, int fileSize, String url, String type) {
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
        this.mediaUrl = url;
        this.type = type;
    }
}
