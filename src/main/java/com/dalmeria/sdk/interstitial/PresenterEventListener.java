package com.dalmeria.sdk.interstitial;

/**
 * What the video presenter of a NativeInterstitialView tells the screen: the video completed
 * (the screen then shows what follows the video, or plays it again) and the close countdown ended.
 */
public final class PresenterEventListener {
    public final NativeInterstitialView view;

    public PresenterEventListener(NativeInterstitialView view) {
        this.view = view;
    }

    public void onVideoComplete() {
        view.resumeVideo();
    }

    public void onCountdownFinished() {
        view.onAfterShow();
    }
}
