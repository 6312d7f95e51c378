/*
 * Receives MRAID page events for an MraidEndPage and maps them onto the ad. An impression or a
 * load failure feeds the page's one-time load report. A click is resolved from an ordered array of
 * click actions, then tracked and passed to the ad. Close and failure both click the countdown
 * button's target while that button is visible. startTime is taken in MraidEndPage.onStart before
 * the controller and WebView are built, so the reported cost covers setup as well as loading.
 */
package com.dalmeria.sdk.endpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalmeria.sdk.tracking.UrlAction;
import com.dalmeria.sdk.R.ClickAction;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.tracking.ContentAction;
import com.dalmeria.sdk.request.VideoRequest;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.model.TrackingSettings;
import com.dalmeria.sdk.mraid.AdCallback;
import com.dalmeria.sdk.mraid.MraidWebView;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.touch.TouchEvent;
import com.dalmeria.sdk.tracking.VastTrackingController;

public final class MraidCallback implements AdCallback {
    public final MraidEndPage page;
    public final long startTime;

    public MraidCallback(MraidEndPage page, long startTime) {
        this.page = page;
        this.startTime = startTime;
    }

    @Override
    public final boolean onBackPressed() {
        // onBackPressed and isClosable both return true unconditionally.
        return true;
    }

    @Override
    public final void onAdImpression() {
        final MraidWebView webView = page.webView;
        // Every impression replaces the page's tracker with a fresh TrackingSettings.
        page.tracker = new TrackingSettings();
        if (webView != null) {
            // The script call is made only when render has already stored the WebView on the page.
            webView.loadUrl("javascript:onViewImpression()");
        }
        // Impression counts as a successful load. A start at 10000 and an impression at 10420
        // report 420 ms. A later onAdLoadFailed then reports nothing.
        page.reportEndPageAction((int) (System.currentTimeMillis() - startTime), true);
    }

    @Override
    public final void onAdHidden() {
        // Hiding is only logged, with the render-process-gone message; nothing is reported or
        // clicked.
        Logger2.error("endpage", "onRenderProcessGone");
    }

    @Override
    public final void onAdClicked(String url, TouchEvent event) {
        AdRenderer renderer = page;
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdData nativeAd = renderer.ad;
        AdLoader loader = nativeAd.mediaHelper;
        // maxDuration is passed as the action's source value, the same way TouchEventListener
        // passes it.
        int source = nativeAd.adData.maxDuration;
        int layoutIndex = renderer.layoutIndex;
        UrlAction urlClick;
        // TextUtils.isEmpty treats null and "" alike, and either one leaves the URL slot of the
        // action array null.
        if (TextUtils.isEmpty(url)) {
            urlClick = null;
        } else {
            urlClick = new UrlAction(url, loader, source, layoutIndex, currentTimeMillis);
        }
        // The fallback request is built from the primary one, and both also go into the content
        // action, so all three carry the same click time.
        RequestListener primaryAction = renderer.ad.buildRequest(renderer.layoutIndex, currentTimeMillis);
        VideoRequest fallbackAction =
                renderer.ad.buildRequest(renderer.layoutIndex, currentTimeMillis, primaryAction);
        NativeAdData companionAd = renderer.ad;
        int companionLayoutIndex = renderer.layoutIndex;
        String companionUrl = companionAd.adData.getChannel();
        AdLoader companionLoader = companionAd.mediaHelper;
        int companionSource = companionAd.adData.maxDuration;
        ContentAction companionClick;
        if (TextUtils.isEmpty(companionUrl)) {
            companionClick = null;
        } else {
            companionClick = new ContentAction(companionUrl, companionLoader, companionSource,
                    companionLayoutIndex, currentTimeMillis, primaryAction, fallbackAction);
        }
        Context context = renderer.ad.getAppContext();
        // Slots are filled in a fixed order: creative URL, primary request, fallback request, then
        // the channel content action. A null slot marks an action that does not apply.
        ClickAction[] actions = new ClickAction[4];
        actions[0] = urlClick;
        actions[1] = primaryAction;
        actions[2] = fallbackAction;
        actions[3] = companionClick;
        ClickResult result =
                AdLauncher.resolveClick(context, renderer.ad, renderer.layoutIndex, currentTimeMillis, actions);
        VastTrackingController trackingController;
        // Companion click trackers are tried first. The general click trackers fire only when
        // processTrackers returns false for the companion ones and the controller is not already
        // marked clicked.
        if ((trackingController = renderer.ad.exposureTracker) != null
                && !trackingController.processTrackers(
                        trackingController.playbackInfo.companionClickTrackers, "va_cpn_cli")
                && !trackingController.clicked) {
            trackingController.processTrackers(trackingController.playbackInfo.clickTrackers, "va_cli");
        }
        // Passes the same constant 7 that TouchEventListener uses, together with the resolved
        // click result.
        renderer.ad.handleClick(event, 7, renderer.layoutIndex, result);
    }

    @Override
    public final void onAdRendered() {
    }

    @Override
    public final boolean isClosable() {
        return true;
    }

    @Override
    public final void onAdClosed() {
        // While the countdown button is showing, the page's close clicks its target.
        if (page.countDownButton.getVisibility() == View.VISIBLE) {
            // A null clickTarget makes the close do nothing.
            View ctaView = page.countDownButton.clickTarget;
            if (ctaView != null) {
                ctaView.performClick();
            }
        }
    }

    @Override
    public final void onAdLoadFailed() {
        // A failed page reports a failed load unless an impression was already reported. It then
        // acts like onAdClosed.
        page.reportEndPageAction((int) (System.currentTimeMillis() - startTime), false);
        if (page.countDownButton.getVisibility() == View.VISIBLE) {
            View ctaView = page.countDownButton.clickTarget;
            if (ctaView != null) {
                ctaView.performClick();
            }
        }
    }
}
