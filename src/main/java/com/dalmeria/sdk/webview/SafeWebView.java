/*
 * A WebView with JavaScript and DOM storage turned on. From Android 5.0 it loads mixed content in
 * compatibility mode, so an HTTPS page may load some HTTP content. destroy runs once, and later
 * calls return at the top. It stops loading, detaches from its parent, drops its children and both
 * clients, then destroys the WebView.
 */
package com.dalmeria.sdk.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalmeria.sdk.view.ViewUtils;

public class SafeWebView extends WebView {
    public boolean destroyed;

    public SafeWebView(Context context) {
        super(context);
        initialize();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initialize() {
        getSettings().setJavaScriptEnabled(true);

        getSettings().setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public void setOnWebViewTouchListener(WebViewTouchListener listener) {

    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        // The flag is set first, so a call made while teardown is still running returns at once.
        destroyed = true;
        stopLoading();
        ViewUtils.removeFromParent(SafeWebView.this);
        removeAllViews();
        // Through CustomChromeWebView's override, passing null also clears the stored
        // ChromeClientBase.
        setWebChromeClient(null);
        setWebViewClient(null);
        super.destroy();
    }

}
