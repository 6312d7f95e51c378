package com.dalmeria.sdk.interstitial;

import android.app.Activity;

/**
 * The screen a video presenter finishes when its full-length countdown ends (AdCountdownTimer).
 */
public final class AdResult {
    public final Activity ad;

    public AdResult(Activity ad) {
        this.ad = ad;
    }
}
