package com.dalmeria.sdk;

/**
 * AdListener of a rewarded video ad, told when the user has earned the reward.
 */
public interface RewardAdListener extends AdListener {
    void onAdRewarded();
}
