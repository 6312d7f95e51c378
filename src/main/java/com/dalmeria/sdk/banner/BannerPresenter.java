package com.dalmeria.sdk.banner;

import com.dalmeria.sdk.model.TrackingSettings;
import com.dalmeria.sdk.mraid.ConfigChangeCallback;
import com.dalmeria.sdk.mraid.MraidWebView;

/**
 * Shows an HTML ad's markup: the ad's MRAID controller and web view (BannerRenderTask builds
 * them), with what BannerCallbacks keeps of the page's display.
 */
public final class BannerPresenter {
    public final BannerAdBase ad;
    public final BannerRenderCallback adSlot;
    public final ConfigChangeCallback callback;
    public MraidWebView webView;
    /**
     * Set once the page has been on screen (its MRAID impression).
     */
    public boolean viewed;
    /**
     * Set once the ad's view is in a window, so the page may run its impression script.
     */
    public boolean viewable;
    public TrackingSettings closePosition;

    public BannerPresenter(BannerAdBase ad, BannerRenderCallback adSlot,
            ConfigChangeCallback callback) {
        this.ad = ad;
        this.adSlot = adSlot;
        this.callback = callback;
    }
}
