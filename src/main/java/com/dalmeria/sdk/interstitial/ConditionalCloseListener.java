/*
 * Close callback for the primary video presenter. It finishes the activity only when
 * handleCloseRequest returns false, meaning no other presenter and no earlier replacement took
 * over the screen.
 */
package com.dalmeria.sdk.interstitial;

import com.dalmeria.sdk.common.view.CloseCallback;

public final class ConditionalCloseListener implements CloseCallback {
    public final NativeInterstitialView view;

    public ConditionalCloseListener(NativeInterstitialView interstitialView) {
        this.view = interstitialView;
    }

    @Override
    public final void onClose() {
        if (!this.view.handleCloseRequest()) {
            this.view.activity.finish();
        }
    }
}
