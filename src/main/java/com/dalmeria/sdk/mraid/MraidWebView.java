package com.dalmeria.sdk.mraid;

import android.content.Context;

import com.dalmeria.sdk.webview.CustomChromeWebView;

/**
 * The web view an MRAID page is shown in (JavaScript and DOM storage on, see SafeWebView).
 */
public final class MraidWebView extends CustomChromeWebView {

    public MraidWebView(Context context) {
        super(context);
    }
}
