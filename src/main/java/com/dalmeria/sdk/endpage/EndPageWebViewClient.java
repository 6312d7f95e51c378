/*
 * Turns WebEndPage load events into the page's one-time load report, with the cost measured from
 * the startTime taken in onStart. A finished page reports success, and a resource or HTTP error
 * reports failure. Whichever event arrives first decides the report, because reportEndPageAction
 * ignores every later call.
 */
package com.dalmeria.sdk.endpage;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dalmeria.sdk.webview.CustomWebViewClient;

public final class EndPageWebViewClient extends CustomWebViewClient {
    public final WebEndPage page;
    public final long startTime;

    public EndPageWebViewClient(WebEndPage page, long startTime) {
        super();
        this.page = page;
        this.startTime = startTime;
    }

    @Override
    public final void handleRenderGone(RenderProcessGoneDetail detail) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Elapsed ms are cast to int. For example, a start at 5000 and a finish at 5600 report
        // 600.
        page.reportEndPageAction((int) (System.currentTimeMillis() - startTime), true);
    }

    @Override
    public final void onReceivedError(
            WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        page.reportEndPageAction((int) (System.currentTimeMillis() - startTime), false);
    }

    @Override
    public final void onReceivedHttpError(
            WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        page.reportEndPageAction((int) (System.currentTimeMillis() - startTime), false);
    }
}
