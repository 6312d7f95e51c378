package com.dalmeria.sdk;

import android.app.Activity;

/**
 * A loaded rewarded video ad; its listener also learns when the reward is earned.
 */
public interface RewardVideoAd extends Ad {
    void show(Activity activity);

    void setAdListener(RewardAdListener listener);
}
