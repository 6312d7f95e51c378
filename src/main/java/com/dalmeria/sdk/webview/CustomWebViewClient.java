/*
 * WebView client base whose extra handling applies to CustomChromeWebView instances. It hands
 * render-process loss to the subclass's handleRenderGone and returns true, which tells WebView the
 * app handled it so the app process is not killed; that WebView must not be used afterwards.
 * onPageFinished sets the view's pageFinished flag, and the error callbacks keep WebView's default
 * handling through super.
 */
package com.dalmeria.sdk.webview;

import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public abstract class CustomWebViewClient extends WebViewClient {
    public abstract void handleRenderGone(RenderProcessGoneDetail detail);

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        handleRenderGone(detail);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Views of other WebView types get only the default behavior.
        if (view instanceof CustomChromeWebView) {
            CustomChromeWebView webView = (CustomChromeWebView) view;
            // After the first finished page the flag stays true for later pages.
            if (!webView.pageFinished) {
                webView.pageFinished = true;
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Only a CustomChromeWebView on Android 5.0 (API 21) or later reaches the reads below.
        if (view instanceof CustomChromeWebView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The error details are read but not passed on.
            if (errorResponse != null) {
                errorResponse.getStatusCode();
            }
            if (errorResponse != null) {
                errorResponse.getReasonPhrase();
            }
            if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.toString(request.getUrl());
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // getErrorCode and getDescription on WebResourceError need API 23, which is why this
        // checks for Android 6.0 (M).
        if (view instanceof CustomChromeWebView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The error details are read but not passed on.
            if (error != null) {
                error.getErrorCode();
            }
            // description stays null when error is null.
            CharSequence description = error == null ? null : error.getDescription();
            if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.toString(request.getUrl());
                Objects.toString(description);
            }
        }
    }
}
