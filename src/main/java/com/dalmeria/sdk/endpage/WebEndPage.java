/*
 * Shows a companion URL in a plain WebView. onStart creates the WebView once and attaches an
 * EndPageWebViewClient that holds the start time, so page completion or an error feeds the
 * one-time load report. It then loads adConfig.content and routes touches to TouchEventListener.
 * render calls onStart and sizes the view to the companion's aspect ratio within the screen. It
 * then adds the view under rootView and fires the companion impression trackers.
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
import com.dalmeria.sdk.ad2.TouchBinder;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.tracking.VastTrackingController;
import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.vast.CompanionAsset;

public final class WebEndPage extends BaseEndPage {
    /**
     * Null until onStart runs; once set, it stops onStart from building a second WebView.
     */
    public WebView webView;

    public WebEndPage(
            NativeAdData nativeAd,
            NativeAdView adView,
            AdCountDownButton countDownButton,
            EventConfig config,
            CompanionAsset adConfig) {
        super(nativeAd, adView, countDownButton, config, adConfig);
    }

    @Override
    public final void onStart() {
        if (webView != null) {
            return;
        }

        // Taken before the WebView is constructed, so the reported cost includes construction and
        // setup as well as the page load.
        long startTime = System.currentTimeMillis();
        Context context = adView.getContext();
        webView = new WebView(context);
        // The client is set before loadUrl, so the finish and error callbacks of this first load
        // reach the report.
        webView.setWebViewClient(new EndPageWebViewClient(this, startTime));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.loadUrl(adConfig.content);

        // WebView settings
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);

        // Touches go to TouchEventListener rather than straight to the ad object, as they do in
        // CardEndPage.
        TouchBinder.bindTouch(adView, webView, layoutIndex, new TouchEventListener(this), getAnimationMode());
    }

    @Override
    public final boolean render(AdRenderer renderer) {
        boolean success = super.render(renderer);
        if (!success) {
            return false;
        }
        // Creates and loads the WebView if onStart has not run yet; otherwise the existing view is
        // reused.
        onStart();

        Context context = adView.getContext();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        int width = DensityUtil.dpToPx(context, adConfig.width);
        int height = DensityUtil.dpToPx(context, adConfig.height);
        FrameLayout.LayoutParams params;
        // Example: a 300x250 dp companion that converts to 600x500 px on a 1080x1920 screen gives
        // fitHeight = 1080 / 600 * 500 = 900, so the view is 1080x900 and centred. At 600x1200 px
        // the height would be 2160, which exceeds 1920, so the view becomes 1920 / 1200 * 600 =
        // 960 wide by 1920 high.
        if (width > 0 && height > 0) {
            // Fit the page's aspect ratio inside the screen
            float fitWidth = widthPixels;
            float fitHeight = fitWidth / width * height;
            if (fitHeight > heightPixels) {
                fitWidth = (float) heightPixels / height * width;
                fitHeight = heightPixels;
            }
            params = new FrameLayout.LayoutParams((int) fitWidth, (int) fitHeight, Gravity.CENTER);
        } else {
            // A zero or negative size in either dimension makes the WebView fill the root view.
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ViewUtils.addViewSafely(
                webView,
                rootView,
                params,
                -1);

        // Companion impression trackers fire at render time, while the load report waits for
        // EndPageWebViewClient.
        VastTrackingController trackingController = ad.exposureTracker;
        if (trackingController != null) {
            trackingController.processTrackers(
                    trackingController.playbackInfo.companionImpressionTrackers,
                    "va_cpn_imp");
        }
        return true;
    }

    @Override
    public final int getLayoutType() {
        // Layout type 2 becomes the third field of this page's load report, against 1 for
        // MraidEndPage.
        return 2;
    }
}
