/*
 * Turns rendering events from a web banner into event reports and click handling. The rendered,
 * impression and failure callbacks each take the elapsed milliseconds since adState.startTime, the
 * cached flag and a slot id from the web container's callback config. They report these through
 * reportBannerLoad with codes 2, 3 and 4. Failure and close finish the hosting activity when its
 * close control is shown. A click builds up to three actions, resolves them through AdLauncher and
 * records the result on the ad.
 */
package com.dalmeria.sdk.banner;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalmeria.sdk.host.AdHost;
import com.dalmeria.sdk.interstitial.CountdownInterstitialView;
import com.dalmeria.sdk.touch.TouchEvent;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.model.TrackingSettings;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.R.ClickAction;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.tracking.ContentAction;
import com.dalmeria.sdk.request.VideoRequest;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.tracking.UrlAction;
import com.dalmeria.sdk.mraid.AdCallback;
import com.dalmeria.sdk.mraid.ConfigChangeCallback;

public final class BannerCallbacks implements AdCallback {
  public final BannerPresenter presenter;
  public final BannerRenderCallback adState;

  public BannerCallbacks(BannerPresenter presenter, BannerRenderCallback adState) {
    this.presenter = presenter;
    this.adState = adState;
  }

  @Override
  public void onAdRendered() {
    BannerRenderCallback state = this.adState;
    BannerAdBase ad = state.ad;
    EventReporter reporter = ad.eventLogger;
    // The long difference is truncated to int, which wraps only past Integer.MAX_VALUE ms, about
    // 24.8 days.
    int elapsed = (int) (System.currentTimeMillis() - state.startTime);
    boolean cached = state.cached;
    ConfigChangeCallback callback = state.ad.webContainer.callback;
    int slotId;
    // With no callback set on the web container, the slot id is reported as 0.
    if (callback != null) {
      slotId = callback.holder.config.id;
    } else {
      slotId = 0;
    }
    // The same report call serves three stages, told apart by codes 2, 3 and 4; only the failure
    // report carries a message.
    reporter.reportBannerLoad(ad, 2, elapsed, cached, slotId, "");
  }

  @Override
  public void onAdImpression() {
    // viewed is set on every impression callback, whether or not the presenter is viewable.
    presenter.viewed = true;
    BannerRenderCallback state = this.adState;
    BannerAdBase ad = state.ad;
    EventReporter reporter = ad.eventLogger;
    int elapsed = (int) (System.currentTimeMillis() - state.startTime);
    boolean cached = state.cached;
    ConfigChangeCallback callback = state.ad.webContainer.callback;
    int slotId;
    if (callback != null) {
      slotId = callback.holder.config.id;
    } else {
      slotId = 0;
    }
    reporter.reportBannerLoad(ad, 3, elapsed, cached, slotId, "");
    WebView webView = presenter.webView;
    // A fresh TrackingSettings replaces closePosition on each impression.
    presenter.closePosition = new TrackingSettings();
    // The page's onViewImpression hook runs only when the presenter is viewable and has a web
    // view; otherwise the impression is still reported.
    if (presenter.viewable) {
      if (webView != null) {
        webView.loadUrl("javascript:onViewImpression()");
      }
    }
  }

  @Override
  public void onAdLoadFailed() {
    BannerRenderCallback state = this.adState;
    Logger2.warn("BannerAd", "Failed to load banner media.");
    BannerAdBase ad = state.ad;
    EventReporter reporter = ad.eventLogger;
    int elapsed = (int) (System.currentTimeMillis() - state.startTime);
    boolean cached = state.cached;
    ConfigChangeCallback callback = state.ad.webContainer.callback;
    int slotId;
    if (callback != null) {
      slotId = callback.holder.config.id;
    } else {
      slotId = 0;
    }
    reporter.reportBannerLoad(ad, 4, elapsed, cached, slotId, AdError2.messageOf(AdError2.MEDIA_LOAD_FAILED));
    // With no host nothing is closed; with a host, the activity finishes only once its close
    // control is shown.
    AdHost host = presenter.adSlot.ad.host;
    if (host != null) {
      CountdownInterstitialView hostState = host.state;
      if (hostState.closeShown) {
        hostState.activity.finish();
      }
    }
  }

  @Override
  public void onAdClosed() {
    AdHost host = presenter.adSlot.ad.host;
    if (host != null) {
      CountdownInterstitialView hostState = host.state;
      if (hostState.closeShown) {
        hostState.activity.finish();
      }
    }
  }

  @Override
  public void onAdHidden() {
  }

  /**
   * Back presses are never consumed, and the banner never reports itself closable.
   */
  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onAdClicked(
      String clickUrl,
      TouchEvent clickInfo
  ) {
    long now = System.currentTimeMillis();
    int maxDuration = presenter.ad.adData.maxDuration;
    // An empty or null URL gives no UrlAction, so the array below then holds a null entry that
    // resolveClick receives as is.
    UrlAction action = TextUtils.isEmpty(clickUrl) ? null : new UrlAction(
        clickUrl, presenter.ad.size, maxDuration, 1, now
    );
    RequestListener requestListener = presenter.ad.buildRequest(1, now);
    BannerAdBase ad = presenter.ad;
    String placementId = ad.adData.getPlacementId();
    // extras stays null, so every ContentAction is built without a VideoRequest.
    VideoRequest extras = null;
    ContentAction contentAction = TextUtils.isEmpty(placementId) ? null : new ContentAction(
        placementId, ad.size, ad.adData.maxDuration, 1, now, requestListener, extras);
    Context context = presenter.ad.getAppContext();
    // The actions are passed in the order URL action, request listener, content action.
    ClickAction[] actions = new ClickAction[] {action, requestListener, contentAction};
    ClickResult result = AdLauncher.resolveClick(
        context,
        presenter.ad,
        1,
        now,
        actions
    );
    // The resolved result is recorded together with the touch info on the slot's ad.
    presenter.adSlot.ad.recordClick(clickInfo, 0, 1, result);
  }

  @Override
  public boolean isClosable() {
    return false;
  }
}
