package com.dalmeria.sdk.banner;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmeria.sdk.mraid.ConfigChangeCallback;
import com.dalmeria.sdk.mraid.MraidWebView;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.PageRequest;

/**
 * Renders an HTML ad: builds its presenter, MRAID controller and web view and loads the markup
 * (the ad's PageRequest name) into it, off screen until the ad's view is shown. Runs on the main
 * thread, at load time for a pre-rendered ad or when its view is first asked for; an ad is
 * rendered once.
 */
public final class BannerRenderTask implements Runnable {
    /**
     * The page's base url: scripts and links without a host resolve against it.
     */
    public static final String BASE_URL = "https://mraid.adsdk.example";

    public final BannerAdBase ad;
    /**
     * Whether the markup is rendered ahead of display.
     */
    public final boolean cached;
    public final BannerRenderCallback state;

    public BannerRenderTask(BannerAdBase ad, boolean cached, BannerRenderCallback state) {
        this.ad = ad;
        this.cached = cached;
        this.state = state;
    }

    @Override
    public final void run() {
        if (ad.webContainer != null) {
            return;
        }
        // An interstitial's page is placed as one, any other as inline.
        int placementType = ad.adData.getAdType() == AdType.INSTL ? 2 : 1;
        ConfigChangeCallback controller = new ConfigChangeCallback(ad.context, placementType);
        BannerPresenter presenter = new BannerPresenter(ad, state, controller);
        ad.webContainer = presenter;
        controller.listener = new BannerCallbacks(presenter, state);
        MraidWebView webView;
        // A web view that cannot be built (no WebView provider) leaves the ad without a page.
        try {
            webView = new MraidWebView(controller.context);
        } catch (Exception e) {
            webView = null;
        }
        if (webView == null) {
            controller.listener.onAdLoadFailed();
            return;
        }
        controller.webView = webView;
        presenter.webView = webView;
        controller.bridge.attachView(webView);
        ((ViewGroup) controller.container).addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PageRequest page = ad.adData.app != null ? ad.adData.app : PageRequest.DEFAULT_INSTANCE;
        controller.bridge.pageLoaded = false;
        webView.loadDataWithBaseURL(BASE_URL, page.getName(), "text/html", "UTF-8", null);
    }
}
