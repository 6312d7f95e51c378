/*
 * Forwards the video parse outcome to the loader. It reports the loader's current videoAd as
 * ready, or as failed along with its adData and the error.
 */
package com.dalmeria.sdk.reward;

import com.dalmeria.sdk.ad.base.AdStateListener;
import com.dalmeria.sdk.error.AdError2;

public final class VideoParseListener implements AdStateListener{

  public final RewardVideoLoader loader;

  public VideoParseListener(RewardVideoLoader loader) {
    this.loader = loader;
  }

  @Override public final void onAdReady() {
    loader.reportSuccess(loader.videoAd);
  }

  @Override public final void onAdFailed(AdError2 error) {
    loader.reportFailure(loader.videoAd, loader.videoAd.adData, error);
  }
}
