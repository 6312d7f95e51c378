/*
 * Rewarded-video ad data built by RewardVideoLoader. It names RewardRetainController as the class
 * that shows it and keeps the listener that grantReward notifies.
 */
package com.dalmeria.sdk.reward;

import android.content.Context;

import com.dalmeria.sdk.RewardAdListener;
import com.dalmeria.sdk.RewardVideoAd;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardVideoAdImpl extends NativeAdData implements RewardVideoAd{

  /**
   * Flipped once by compareAndSet in grantReward, so the reward report and onAdRewarded happen at
   * most once for this ad.
   */
  public final AtomicBoolean rewardRequested = new AtomicBoolean(false);

  public RewardVideoAdImpl(
      Context context,
      LoadTrace trace,
      final AdRequest adRequest,
      TrackManager trackManager,
      AdTracker tracker,
      EventReporter reportManager,
      long loadStart,
      CacheInitializer initializer) {
    super(context, trace, adRequest, trackManager, tracker, reportManager, loadStart,
        initializer);
  }

  @Override public final Class getTargetClass() {
    return RewardRetainController.class;
  }

  /**
   * Stored in the inherited adListener field, where grantReward finds it as a RewardAdListener.
   */
  @Override public final void setAdListener(RewardAdListener listener) {
    adListener = listener;
  }
}
