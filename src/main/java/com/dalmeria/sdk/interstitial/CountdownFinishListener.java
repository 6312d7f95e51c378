package com.dalmeria.sdk.interstitial;

import com.dalmeria.sdk.common.view.CountdownCallback;

/**
 * End of the HTML interstitial's close countdown: from now on the screen may be closed.
 */
public final class CountdownFinishListener implements CountdownCallback {
    public final CountdownInterstitialView view;

    public CountdownFinishListener(CountdownInterstitialView view) {
        this.view = view;
    }

    @Override
    public void onCountdownFinished() {
        view.closeShown = true;
    }
}
