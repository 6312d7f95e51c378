package com.dalmeria.sdk.nativead;

import com.dalmeria.sdk.common.view.CountdownCallback;
import com.dalmeria.sdk.interstitial.PresenterEventListener;

/**
 * End of a video presenter's close countdown: the close control now shows, and the presenter's
 * event listener hears of it.
 */
public final class CountdownListener implements CountdownCallback {
    public final NativeAdRenderer renderer;

    public CountdownListener(NativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onCountdownFinished() {
        PresenterEventListener listener = renderer.eventListener;
        if (listener != null) {
            listener.onCountdownFinished();
        }
    }
}
