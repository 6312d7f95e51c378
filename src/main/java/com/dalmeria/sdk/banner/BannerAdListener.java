/*
 * Connects loaded banner ads to a BSXAdView container and passes events on to an optional
 * BSXAdViewListener. On a successful load it releases any different previous ad and keeps the new
 * one in currentAd. It then registers itself as that ad's listener and puts the ad's view,
 * centred, into the emptied container. Load and display failures release the held ad, clear
 * currentAd and empty the container. Open and close events are dropped.
 */
package com.dalmeria.sdk.banner;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmeria.sdk.Ad;
import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.AdListener;
import com.dalmeria.sdk.AdLoadCallback;
import com.dalmeria.sdk.BSXAdView;
import com.dalmeria.sdk.BSXAdViewListener;
import com.dalmeria.sdk.MediationInfo;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdHandle;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.adview.BaseAdView;

public final class BannerAdListener extends BaseAdView implements AdLoadCallback, AdListener {
  public final String placement;
  public MediationInfo mediation;
  public BSXAdViewListener listener;
  public AdHandle currentAd;

  public BannerAdListener(BSXAdView adView, String placementId) {
    super(adView);
    this.placement = placementId;
  }

  @Override
  public void onAdLoaded(final Ad ad) {
    // Only a different handle is released, so a reload that delivers the same instance does not
    // destroy the ad about to be shown.
    if (currentAd != null && currentAd != ad) {
      ((AbstractAd) currentAd).release();
    }
    // The ad is cast to AdHandle, AbstractAd and BannerAdBase in turn, so a loaded ad that is not
    // all three throws ClassCastException here.
    currentAd = (AdHandle) ad;
    ((AbstractAd) currentAd).adListener = this;
    // Clears the previous banner so only the newest one is shown. Index -1 appends.
    view.removeAllViews();
    ViewUtils.addViewSafely(((BannerAdBase) currentAd).getView(), view,
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), -1);
    // The listener is optional; while it is unset, events are handled locally and not forwarded.
    if (listener != null) {
      listener.onAdLoaded();
    }
  }

  @Override
  public void onAdLoadError(AdError error) {
    // Nulling currentAd after release stops the next onAdLoaded from releasing the same ad a
    // second time.
    if (currentAd != null) {
      ((AbstractAd) currentAd).release();
      currentAd = null;
    }
    view.removeAllViews();
    if (listener != null) {
      listener.onAdLoadError(error);
    }
  }

  @Override
  public void onAdDisplayed() {
    if (listener != null) {
      listener.onAdDisplayed();
    }
  }

  @Override
  public void onAdDisplayFailed(AdError error) {
    if (currentAd != null) {
      ((AbstractAd) currentAd).release();
      currentAd = null;
    }
    view.removeAllViews();
    if (listener != null) {
      listener.onAdDisplayFailed(error);
    }
  }

  @Override
  public void onAdClicked() {
    if (listener != null) {
      listener.onAdClicked();
    }
  }

  /**
   * Open and close are not forwarded to the listener.
   */
  @Override
  public void onAdOpened() {}

  @Override
  public void onAdClosed() {}
}
