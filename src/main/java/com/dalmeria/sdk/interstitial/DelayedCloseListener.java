package com.dalmeria.sdk.interstitial;

import android.view.View;

import com.dalmeria.sdk.common.view.CloseCallback;
import com.dalmeria.sdk.endcard.EmptyOverlayPresenter;
import com.dalmeria.sdk.nativead.BasePresenter;
import com.dalmeria.sdk.nativead.EndCardPresenter;

/**
 * Close handler of the end card. It tries to put the overlay in place of the end card before
 * finishing.
 */
public final class DelayedCloseListener implements CloseCallback {
    public final NativeInterstitialView view;

    public DelayedCloseListener(NativeInterstitialView interstitialView) {
        this.view = interstitialView;
    }

    @Override
    public final void onClose() {
        boolean z;
        NativeInterstitialView interstitialView = this.view;
        EndCardPresenter endCard = interstitialView.endCardPresenter;
        BasePresenter overlay = interstitialView.overlayPresenter;
        // An EmptyOverlayPresenter counts as no overlay.
        if (overlay == null || (overlay instanceof EmptyOverlayPresenter)) {
            z = false;
        } else {
            // The overlay's close button is rebound first, so closing the overlay finishes the
            // activity.
            overlay.closeButton.setOnCloseListener(new FinishCloseListener(interstitialView));
            z = interstitialView.overlayPresenter.replace(endCard);
            if (z) {
                View tagLayout = interstitialView.tagLayout;
                if (tagLayout != null) {
                    // 4 is View.INVISIBLE: the view is hidden but still takes layout space.
                    tagLayout.setVisibility(4);
                }
            }
        }
        if (!z) {
            this.view.activity.finish();
        }
    }
}
