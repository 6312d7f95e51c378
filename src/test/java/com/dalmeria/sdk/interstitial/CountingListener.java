/*
 * Implements the reward-ad listener with counters for closes and rewards only, so that tests can
 * assert how many times each fired; all its other callbacks do nothing.
 */
package com.dalmeria.sdk.interstitial;

import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.RewardAdListener;

/** Counts the callbacks an ad gives its app. */
final class CountingListener implements RewardAdListener {
    int closed;
    int rewarded;

    @Override
    public void onAdRewarded() {
        rewarded++;
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdDisplayFailed(AdError adError) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        closed++;
    }
}
