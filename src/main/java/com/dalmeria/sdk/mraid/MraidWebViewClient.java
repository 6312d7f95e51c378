/*
 * Sits between an MRAID page's web view and its MraidBridge: it serves the script, turns touched
 * link loads into clicks, passes page finishes to the bridge, and maps main-frame errors and a
 * lost renderer to the controller's unload and hidden paths.
 */
package com.dalmeria.sdk.mraid;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dalmeria.sdk.webview.CustomWebViewClient;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Follows an MRAID page's loads for its bridge. A page that asks for "mraid.js" gets the bridge's
 * script; a link the page follows after the user touched it is a click, not a navigation.
 */
public final class MraidWebViewClient extends CustomWebViewClient {
    public final MraidBridge bridge;

    public MraidWebViewClient(MraidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A url with a query after "mraid.js" does not match; the script serves again harmlessly
        // because it returns early once window.mraid exists.
        if (url != null && url.endsWith("mraid.js")) {
            return new WebResourceResponse("text/javascript", "UTF-8",
                    new ByteArrayInputStream(MraidBridge.SCRIPT.getBytes(StandardCharsets.UTF_8)));
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Before the page loads or before any touch, the link loads normally; returning true keeps
        // the web view from loading it.
        if (bridge.pageLoaded && bridge.touchPoint != null) {
            bridge.controller.open(url, bridge.touch());
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the first finish counts; the bridge ignores later ones until pageLoaded is cleared.
        bridge.onPageFinished();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed subresources such as images are ignored; only a main-frame failure reaches the
        // listener as onAdLoadFailed.
        if (request != null && request.isForMainFrame()) {
            bridge.controller.unload();
        }
    }

    @Override
    public void handleRenderGone(RenderProcessGoneDetail detail) {
        // The bridge destroys the dead web view, then the controller reports onAdHidden.
        bridge.onRenderGone();
    }
}
