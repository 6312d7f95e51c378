package com.dalmeria.sdk.interstitial;

/**
 * Set on the video presenter of a NativeInterstitialView for the presenter's layout; nothing in
 * the SDK reports a layout to it.
 */
public final class PresenterLayoutListener {
    public final NativeInterstitialView view;

    public PresenterLayoutListener(NativeInterstitialView view) {
        this.view = view;
    }
}
