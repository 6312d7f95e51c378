/*
 * Callback pair: the ad became ready, or it failed with an AdError2.
 */
package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.error.AdError2;

public interface AdStateListener {
  void onAdReady();
  void onAdFailed(AdError2 error);
}
