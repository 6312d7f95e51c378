package com.dalmeria.sdk.view;

import com.dalmeria.sdk.close.OnCloseListener;
import com.dalmeria.sdk.common.view.CloseCallback;

/**
 * A close listener for CloseButtonView that hands the tap to the ad view's close callback.
 */
public final class CloseHandler implements OnCloseListener {
    public final CloseCallback adView;

    public CloseHandler(CloseCallback adView) {
        this.adView = adView;
    }

    @Override
    public void onClose() {
        adView.onClose();
    }
}
