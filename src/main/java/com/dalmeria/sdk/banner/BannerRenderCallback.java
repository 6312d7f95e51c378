package com.dalmeria.sdk.banner;

/**
 * One render of an HTML ad, as BannerCallbacks reports it: the ad, when the render started
 * (wall-clock milliseconds) and whether the markup was rendered ahead of display.
 */
public final class BannerRenderCallback {
    public final BannerAdBase ad;
    public final long startTime;
    public final boolean cached;

    public BannerRenderCallback(BannerAdBase ad, long startTime, boolean cached) {
        this.ad = ad;
        this.startTime = startTime;
        this.cached = cached;
    }
}
