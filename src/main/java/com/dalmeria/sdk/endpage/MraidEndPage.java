/*
 * Shows companion HTML in an MRAID WebView. onStart builds the ConfigChangeCallback controller
 * once, wires an MraidCallback with the start time, creates the WebView and loads adConfig.content
 * through the bridge. render calls onStart and prefers the expanded WebView when the expand bridge
 * has one. It then sizes that view to the companion's aspect ratio within the screen, adds it
 * under rootView and fires the companion impression trackers. onAttach, onDetach and onPrepare
 * forward to the controller only after onStart has created it.
 */
package com.dalmeria.sdk.endpage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.model.TrackingSettings;
import com.dalmeria.sdk.mraid.ConfigChangeCallback;
import com.dalmeria.sdk.mraid.MraidBridge;
import com.dalmeria.sdk.mraid.MraidWebView;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.tracking.VastTrackingController;
import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.vast.CompanionAsset;

public final class MraidEndPage extends BaseEndPage {
    /**
     * Set in render and read by MraidCallback.onAdImpression to call into the page's script.
     */
    public MraidWebView webView;
    /**
     * Non-null once onStart has run, which is also the check that keeps onStart from building a
     * second controller.
     */
    public ConfigChangeCallback mraidController;
    /**
     * MraidCallback replaces this with a new instance on each impression.
     */
    public TrackingSettings tracker;

    public MraidEndPage(
            NativeAdData nativeAd,
            NativeAdView adView,
            AdCountDownButton countDownButton,
            EventConfig config,
            CompanionAsset adConfig) {
        super(nativeAd, adView, countDownButton, config, adConfig);
    }

    @Override
    public final void onStart() {
        if (mraidController != null) {
            return;
        }
        long startTime = System.currentTimeMillis();
        final ConfigChangeCallback controller = new ConfigChangeCallback(ad.getAppContext(), 2);
        mraidController = controller;
        // The listener is attached before any HTML loads, so early page events reach MraidCallback
        // and are timed from startTime.
        controller.listener = new MraidCallback(this, startTime);
        final String html = adConfig.content;
        Context context = controller.context;
        MraidWebView createdView;
        try {
            createdView = new MraidWebView(context);
        } catch (Exception e) {
            // The WebView constructor can throw, for example when the system WebView is
            // unavailable. The controller then keeps a null webView and nothing is added to its
            // container.
            createdView = null;
        }
        controller.webView = createdView;
        if (createdView != null) {
            controller.bridge.attachView(createdView);
            ((ViewGroup) controller.container).addView(controller.webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        MraidBridge bridge = controller.bridge;
        WebView bridgeWebView = bridge.webView;
        // With no WebView on the bridge, the HTML is never loaded and only an error is logged.
        if (bridgeWebView == null) {
            Logger2.error("MraidBridge", "MRAID bridge called setContentHtml before WebView was attached");
        } else {
            // pageLoaded is cleared before the load, so the bridge treats the new HTML as not yet
            // loaded.
            bridge.pageLoaded = false;
            // Loads the HTML against a fixed https base URL as text/html, with the default
            // encoding and no history URL.
            bridgeWebView.loadDataWithBaseURL("https://mraid.adsdk.example", html, "text/html", null, null);
        }
    }

    @Override
    public final void onAttach() {
        ConfigChangeCallback controller = mraidController;
        if (controller != null) {
            controller.attach();
        }
    }

    @Override
    public final void onDetach() {
        ConfigChangeCallback controller = mraidController;
        if (controller != null) {
            controller.setAttached(false);
        }
    }

    @Override
    public final void onPrepare() {
        ConfigChangeCallback controller = mraidController;
        if (controller != null) {
            controller.prepare();
        }
    }

    @Override
    public final boolean render(AdRenderer renderer) {
        boolean success = super.render(renderer);
        if (!success) {
            return false;
        }
        // onStart returns early once the controller exists, so a render after an earlier onStart
        // reuses the same controller and WebView.
        onStart();
        ConfigChangeCallback controller = mraidController;
        final MraidWebView webView;
        // When the expand bridge holds a WebView, the expanded view is shown instead of the
        // default one.
        if (controller.expandBridge.webView != null) {
            webView = controller.expandedWebView;
        } else {
            webView = controller.webView;
        }
        this.webView = webView;
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setHorizontalScrollbarOverlay(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setVerticalScrollbarOverlay(false);
            webView.getSettings().setSupportZoom(false);
            webView.setBackgroundColor(Color.WHITE);

            int width = adConfig.width;
            int height = adConfig.height;
            View view = this.webView;
            if (view != null) {
                Context context = view.getContext();
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                int widthPx = DensityUtil.dpToPx(context, width);
                int heightPx = DensityUtil.dpToPx(context, height);
                // The default WebView was added to its container with FrameLayout params in
                // onStart, and this cast relies on that.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                // Example: if dpToPx turns a 320x480 dp companion into 640x960 px, a 1080x1920
                // screen gives fitHeight = 1080 / 640 * 960 = 1620, which fits, so the view is
                // 1080x1620. On a 1080x1500 screen, 1620 exceeds 1500, so the width becomes 1500 /
                // 960 * 640 = 1000 and the height 1500.
                if (widthPx > 0 && heightPx > 0) {
                    // Fit the page's aspect ratio inside the screen
                    float fitWidth = widthPixels;
                    float fitHeight = fitWidth / widthPx * heightPx;
                    if (fitHeight > heightPixels) {
                        fitWidth = (float) heightPixels / heightPx * widthPx;
                        fitHeight = heightPixels;
                    }
                    layoutParams.width = (int) fitWidth;
                    layoutParams.height = (int) fitHeight;
                    layoutParams.gravity = Gravity.CENTER;
                } else {
                    // A zero or negative size in either dimension makes the view fill its parent.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                ViewUtils.addViewSafely(view, rootView, layoutParams, -1);
            }
            VastTrackingController trackingController = ad.exposureTracker;
            if (trackingController != null) {
                // Companion impression trackers fire here at render time, while the load report
                // waits for MraidCallback.
                trackingController.processTrackers(
                        trackingController.playbackInfo.companionImpressionTrackers,
                        "va_cpn_imp");
            }
        }

        return true;
    }

    @Override
    public final int getLayoutType() {
        // Layout type 1 becomes the third field of this page's load report.
        return 1;
    }
}
