/*
 * Turns a touch on a WebEndPage's WebView into the ad's click flow. It builds up to four click
 * actions: the companion click URL, a primary request, a fallback request built from it, and a
 * content action for the ad's channel. These go to AdLauncher.resolveClick, then VAST companion or
 * general click trackers fire, and the result goes to the ad's handleClick. The flow mirrors
 * MraidCallback.onAdClicked, except that the URL comes from adConfig instead of the creative.
 */
package com.dalmeria.sdk.endpage;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.dalmeria.sdk.R.ClickAction;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.tracking.ContentAction;
import com.dalmeria.sdk.request.VideoRequest;
import com.dalmeria.sdk.tracking.UrlAction;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.adview.ClickCallback;
import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.touch.TouchEvent;
import com.dalmeria.sdk.tracking.VastTrackingController;
import com.dalmeria.sdk.vast.CompanionAsset;

public final class TouchEventListener implements ClickCallback {
    public final WebEndPage page;

    public TouchEventListener(WebEndPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(
            int touchX, int touchY, int rawTouchX, int rawTouchY, int deltaX, int deltaY) {
        TouchEvent event = new TouchEvent();
        // Only the view-relative point goes into the event; the raw coordinates and the deltas are
        // not stored on it.
        event.point = new Point(touchX, touchY);
        new Point(rawTouchX, rawTouchY);
        AdRenderer renderer = page;
        // One timestamp is shared by every action and by the result, so all of them carry the same
        // click time.
        long currentTimeMillis = System.currentTimeMillis();
        CompanionAsset adConfig = page.adConfig;
        String clickUrl;
        // A null config or an empty click URL leaves slot 0 of the action array null.
        if (adConfig == null) {
            clickUrl = null;
        } else {
            clickUrl = adConfig.clickUrl;
        }
        NativeAdData nativeAd = renderer.ad;
        AdLoader loader = nativeAd.mediaHelper;
        int source = nativeAd.adData.maxDuration;
        int layoutIndex = renderer.layoutIndex;
        UrlAction urlClick;
        if (TextUtils.isEmpty(clickUrl)) {
            urlClick = null;
        } else {
            urlClick = new UrlAction(clickUrl, loader, source, layoutIndex, currentTimeMillis);
        }
        RequestListener primaryAction = renderer.ad.buildRequest(renderer.layoutIndex, currentTimeMillis);
        VideoRequest fallbackAction =
                renderer.ad.buildRequest(renderer.layoutIndex, currentTimeMillis, primaryAction);
        NativeAdData companionAd = renderer.ad;
        int companionLayoutIndex = renderer.layoutIndex;
        // The ad's channel supplies the content action's URL; an empty value means no content
        // action.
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
        ClickAction[] actions = new ClickAction[4];
        actions[0] = urlClick;
        actions[1] = primaryAction;
        actions[2] = fallbackAction;
        actions[3] = companionClick;
        ClickResult result =
                AdLauncher.resolveClick(context, renderer.ad, renderer.layoutIndex, currentTimeMillis, actions);
        VastTrackingController trackingController;
        // Companion click trackers go first. The general click trackers fire only if
        // processTrackers returns false for the companion ones and the controller is not yet
        // marked clicked.
        if ((trackingController = renderer.ad.exposureTracker) != null
                && !trackingController.processTrackers(
                        trackingController.playbackInfo.companionClickTrackers, "va_cpn_cli")
                && !trackingController.clicked) {
            trackingController.processTrackers(trackingController.playbackInfo.clickTrackers, "va_cli");
        }
        // Passes the same constant 7 as MraidCallback, along with the event, the layout index and
        // the resolved result.
        renderer.ad.handleClick(event, 7, renderer.layoutIndex, result);
    }
}
