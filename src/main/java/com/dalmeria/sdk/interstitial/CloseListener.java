/*
 * Close callback that CountdownInterstitialView.bindAd sets on its close button; each close
 * finishes the view's host activity directly.
 */
package com.dalmeria.sdk.interstitial;

import com.dalmeria.sdk.common.view.CloseCallback;

public final class CloseListener implements CloseCallback {
    public final CountdownInterstitialView view;

    public CloseListener(CountdownInterstitialView countdownInterstitialView) {
        this.view = countdownInterstitialView;
    }

    @Override
    public final void onClose() {
        this.view.activity.finish();
    }
}
