/*
 * Close callback that NativeInterstitialView.handleCloseRequest sets on the end card's button.
 * When the end card is closed, it tries to show the overlay presenter with the end card as input,
 * and the overlay's own button then finishes the activity. If there is no overlay, the overlay is
 * an EmptyEndCardView, or its render returns false, the activity finishes at once. When the
 * overlay is shown, the tag layout is hidden.
 */
package com.dalmeria.sdk.interstitial;

import android.view.View;

import com.dalmeria.sdk.common.view.CloseCallback;
import com.dalmeria.sdk.endcard.EmptyEndCardView;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.nativead.CountdownAdFactoryBase;

public final class DelayedCloseListener implements CloseCallback {
    public final NativeInterstitialView view;

    public DelayedCloseListener(NativeInterstitialView interstitialView) {
        this.view = interstitialView;
    }

    @Override
    public final void onClose() {
        boolean overlayShown;
        NativeInterstitialView interstitialView = this.view;
        CountdownAdFactoryBase endCard = interstitialView.endCardPresenter;
        AdRenderer overlay = interstitialView.overlayPresenter;
        if (overlay == null || (overlay instanceof EmptyEndCardView)) {
            overlayShown = false;
        } else {
            // The listener is set before render so that the overlay's close button already
            // finishes the screen once the overlay appears.
            overlay.countDownButton.setOnCloseListener(new FinishCloseListener(interstitialView));
            overlayShown = interstitialView.overlayPresenter.render(endCard);
            if (overlayShown) {
                View tagLayout = interstitialView.tagLayout;
                if (tagLayout != null) {
                    // The view is hidden but still takes layout space.
                    tagLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
        if (!overlayShown) {
            this.view.activity.finish();
        }
    }
}
