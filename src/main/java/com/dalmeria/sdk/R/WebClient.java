package com.dalmeria.sdk.R;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dalmeria.sdk.webview.CustomWebViewClient;

/**
 * Tells the in-app browser page how its loads go, and hands links that are not web pages (store,
 * deep links) to an outside app.
 */
public final class WebClient extends CustomWebViewClient {
    public final WebActivity page;
    /**
     * Whether the main frame of the current load failed.
     */
    public boolean failed;

    public WebClient(WebActivity page) {
        this.page = page;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        // The web view cannot load other schemes, so they are not loaded here even when no app
        // takes them.
        page.openUri(Uri.parse(url));
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        failed = false;
        page.loadCount++;
        page.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        page.onPageLoaded(url, !failed);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request != null && request.isForMainFrame()) {
            failed = true;
            page.onPageError();
        }
    }

    /**
     * The web view is unusable once its renderer is gone, so the page closes.
     */
    @Override
    public void handleRenderGone(RenderProcessGoneDetail detail) {
        page.closeWithCode(0);
    }
}
