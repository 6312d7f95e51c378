/*
 * A SafeWebView that keeps its chrome client when that client is a ChromeClientBase. It also
 * carries a pageFinished flag, which CustomWebViewClient sets once a page finishes loading.
 */
package com.dalmeria.sdk.webview;

import android.content.Context;
import android.webkit.WebChromeClient;

public abstract class CustomChromeWebView extends SafeWebView {
    public ChromeClientBase customChromeClient;

    public boolean pageFinished = false;

    public CustomChromeWebView(Context context) {
        super(context);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Any other client, or null, clears the stored one while still being passed to WebView.
        customChromeClient = (client instanceof ChromeClientBase) ? (ChromeClientBase) client : null;
        super.setWebChromeClient(client);
    }

    public ChromeClientBase getCustomWebChromeClient() {
        return customChromeClient;
    }
}
