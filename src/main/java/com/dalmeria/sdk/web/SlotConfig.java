package com.dalmeria.sdk.web;

/**
 * The placement an MRAID page is shown in; id is its placement type (1 inline, 2 interstitial),
 * reported with the banner's events.
 */
public final class SlotConfig {
    public final int id;

    public SlotConfig(int id) {
        this.id = id;
    }
}
