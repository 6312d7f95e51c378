package com.dalmeria.sdk.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.ad.base.AdHandle;
import com.dalmeria.sdk.ad2.AdLoaderFactory;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.host.AdHost;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.TrackedAd;
import com.dalmeria.sdk.mraid.ConfigChangeCallback;
import com.dalmeria.sdk.mraid.MraidWebView;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.PageRequest;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.view.ViewUtils;

/**
 * An HTML ad (a banner, or an interstitial shown by CountdownInterstitialView): its markup runs
 * in an MRAID web view (BannerRenderTask, BannerPresenter) inside getView(), and the ad counts as
 * displayed once that view has been on screen long enough (loader/ImpressionCheck).
 */
public abstract class BannerAdBase extends TrackedAd implements AdHandle {
    /**
     * Opens the ad's click pages.
     */
    public final AdLoader size;
    /**
     * Set once the ad is rendered.
     */
    public BannerPresenter webContainer;
    /**
     * The full-screen screen showing the ad; null for a banner.
     */
    public AdHost host;

    public BannerAdBase(Context context, LoadTrace trace, AdRequest adData,
            TrackManager trackerSender, AdTracker reporter, EventReporter eventLogger,
            long requestTime) {
        super(context, trace, adData, trackerSender, reporter, eventLogger, requestTime);
        this.size = new AdLoaderFactory(this);
    }

    /**
     * The view that shows the ad: rendered now unless it was rendered at load, and bound to the
     * impression tracker, which starts once the view is in a window.
     */
    public final View getView() {
        if (webContainer == null) {
            new BannerRenderTask(this, false,
                    new BannerRenderCallback(this, System.currentTimeMillis(), false)).run();
        }
        FrameLayout container = (FrameLayout) webContainer.callback.container;
        if (adContainer != container) {
            tracker.bindLayout(container);
        }
        return container;
    }

    /**
     * The ad's view is in a window: its page may now be viewable.
     */
    @Override
    public final void trackImpression() {
        BannerPresenter presenter = webContainer;
        if (presenter != null) {
            presenter.viewable = true;
            presenter.callback.attach();
        }
    }

    @Override
    public Context getAppContext() {
        return context;
    }

    @Override
    public final AdLoader getRequestInfo() {
        return size;
    }

    /**
     * The ad's size: its PageRequest's first two fields, width and height.
     */
    @Override
    public final PlayResult getSettings() {
        PageRequest page = adData.app != null ? adData.app : PageRequest.DEFAULT_INSTANCE;
        return new PlayResult(page.index_, page.size_);
    }

    @Override
    public final String getCreativeId() {
        return adData.getPackageName();
    }

    /**
     * Marks the ad destroyed (once; the listener is dropped then), stops its impression check and
     * takes down its page.
     */
    @Override
    public final void release() {
        if (!stateStore.hasMarker("ad_destroy")) {
            stateStore.addMarker("ad_destroy", true);
            adListener = null;
        }
        MainHandlerHolder.mainHandler.removeCallbacks(tracker.checkRunnable);
        tracker.scheduled = false;
        BannerPresenter presenter = webContainer;
        if (presenter != null) {
            ConfigChangeCallback controller = presenter.callback;
            controller.setAttached(false);
            MraidWebView webView = presenter.webView;
            if (webView != null) {
                presenter.webView = null;
                controller.webView = null;
                controller.bridge.webView = null;
                controller.bridge.pageLoaded = false;
                ViewUtils.removeFromParent(webView);
                webView.destroy();
            }
        }
    }
}
