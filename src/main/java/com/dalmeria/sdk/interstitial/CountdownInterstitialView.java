/*
 * Interstitial screen for banner-type ads. bindAd puts the ad's view beneath the existing
 * children, gives the ad a host, starts the close-button countdown and hands the ad to the options
 * view. The countdown length comes from the request's user record, and closing finishes the
 * activity through CloseListener.
 */
package com.dalmeria.sdk.interstitial;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmeria.sdk.host.AdHost;
import com.dalmeria.sdk.loader.InterstitialActivity;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.proto.EventRecord2;

public class CountdownInterstitialView extends InterstitialActivity {
    public boolean closeShown = false;

    public CountdownInterstitialView(Activity activity) {
        super(activity);
    }

    @Override
    public final void bindAd() {
        // Index 0 draws the ad view first, behind any children already added to adView.
        this.adView.addView(((InterstitialAdImpl) this.ad).getView(), 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((InterstitialAdImpl) this.ad).host = new AdHost(this);
        if (this.closeButton != null) {
            this.closeButton.setOnCloseListener(new CloseListener(this));
            EventConfig countdownConfig = null;
            AdRequest request = ((InterstitialAdImpl) this.ad).adData;
            if (request.hasUser()) {
                EventRecord2 record = request.user;
                if (record == null) {
                    record = EventRecord2.DEFAULT_INSTANCE;
                }
                // The assignment inside the condition runs only when hasRequest is true. Otherwise
                // countdownConfig stays null and the default applies.
                if (record.hasRequest() && (countdownConfig = record.request) == null) {
                    countdownConfig = EventConfig.DEFAULT_INSTANCE;
                }
            }
            // Falls back to five seconds when no valid countdown is configured.
            int countdownSeconds;
            // For example, a priority of 3 gives a 3-second countdown, while -1 or a missing
            // config gives 5. A priority of zero is kept.
            if (countdownConfig == null || (countdownSeconds = countdownConfig.priority) < 0) {
                countdownSeconds = 5;
            }
            this.closeButton.startCountdown(countdownSeconds, new CountdownFinishListener(this));
        }
        if (this.optionsView != null) {
            this.optionsView.setTag(6);
            this.optionsView.setNativeAd(this.ad);
        }
    }
}
