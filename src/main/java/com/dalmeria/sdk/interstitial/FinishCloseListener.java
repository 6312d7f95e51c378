/*
 * Close callback for the overlay presenter's button, set by handleCloseRequest and by
 * DelayedCloseListener; each close finishes the interstitial activity.
 */
package com.dalmeria.sdk.interstitial;

import com.dalmeria.sdk.common.view.CloseCallback;

public final class FinishCloseListener implements CloseCallback {
    public final NativeInterstitialView view;

    public FinishCloseListener(NativeInterstitialView interstitialView) {
        this.view = interstitialView;
    }

    @Override
    public final void onClose() {
        this.view.activity.finish();
    }
}
