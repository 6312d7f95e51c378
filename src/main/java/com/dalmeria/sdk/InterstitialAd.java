package com.dalmeria.sdk;

import android.app.Activity;

/**
 * A loaded interstitial ad, shown full screen from the given activity.
 */
public interface InterstitialAd extends Ad {
    void show(Activity activity);
}
