package com.dalmeria.sdk.mraid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmeria.sdk.core.mraid.MraidVideoActivity;
import com.dalmeria.sdk.receiver.ConfigEventListener;
import com.dalmeria.sdk.state.StateHolder;
import com.dalmeria.sdk.state.StateValue;
import com.dalmeria.sdk.touch.TouchEvent;
import com.dalmeria.sdk.web.SlotConfig;
import com.dalmeria.sdk.web.SlotHolder;

/**
 * The MRAID controller of one ad page (end page or banner). The user puts an MraidWebView in
 * webView and the container, attaches it to bridge and loads the page; the controller then keeps
 * the page's state and viewability and passes what the page does to listener.
 *
 * <p>The page is viewable while the host is resumed (attach / setAttached), the page has loaded
 * and its web view is in a window; the first time it is, the impression is reported.
 * Expanding is not offered, so expandBridge never gets a web view.
 */
public final class ConfigChangeCallback implements ConfigEventListener {
    public final Context context;
    /**
     * A FrameLayout the web view is first added to.
     */
    public final View container;
    public final MraidBridge bridge;
    public final MraidBridge expandBridge;
    public final SlotHolder holder;
    public final StateHolder state = new StateHolder();
    public AdCallback listener;
    public MraidWebView webView;
    public MraidWebView expandedWebView;
    public boolean attached;
    public boolean viewable;
    public boolean impressed;

    /**
     * @param placementType 1 inline (banner), 2 interstitial (end page)
     */
    public ConfigChangeCallback(Context context, int placementType) {
        this.context = context;
        this.container = new FrameLayout(context);
        this.bridge = new MraidBridge(this);
        this.expandBridge = new MraidBridge(this);
        this.holder = new SlotHolder(new SlotConfig(placementType));
    }

    /**
     * The host is resumed.
     */
    public void attach() {
        setAttached(true);
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
        updateViewable();
    }

    /**
     * Sends the page its current properties and rechecks whether it is viewable.
     */
    public void prepare() {
        bridge.update(null, null);
        updateViewable();
    }

    /**
     * The screen turned or was resized: the page gets its new sizes and a sizeChange.
     */
    public void onConfigurationChanged(Intent intent) {
        bridge.update("sizeChange", bridge.size());
    }

    public void updateViewable() {
        boolean now = attached && bridge.pageLoaded && bridge.webView != null
                && bridge.webView.isAttachedToWindow();
        if (now != viewable) {
            viewable = now;
            bridge.update("viewableChange", String.valueOf(now));
        }
        if (now && !impressed) {
            impressed = true;
            listener.onAdImpression();
        }
    }

    public void onPageLoaded() {
        state.current = StateValue.DEFAULT;
        bridge.update("ready", "");
        listener.onAdRendered();
        updateViewable();
    }

    public void open(String url, TouchEvent touch) {
        listener.onAdClicked(url, touch);
    }

    /**
     * mraid.playVideo(): the video plays full screen in MraidVideoActivity.
     */
    public void playVideo(String url) {
        Intent intent = new Intent(context, MraidVideoActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_VIDEO_URL", url);
        context.startActivity(intent);
    }

    /**
     * mraid.close(): closes where the listener allows it; elsewhere the page is hidden.
     */
    public void close() {
        if (listener.isClosable()) {
            listener.onAdClosed();
            return;
        }
        state.current = StateValue.HIDDEN;
        bridge.update("stateChange", "'hidden'");
        listener.onAdHidden();
    }

    public void unload() {
        listener.onAdLoadFailed();
    }

    public void onRenderGone() {
        webView = null;
        listener.onAdHidden();
    }
}
