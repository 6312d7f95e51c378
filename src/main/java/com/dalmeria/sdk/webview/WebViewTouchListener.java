/*
 * A marker interface with no methods, accepted by SafeWebView.setOnWebViewTouchListener.
 */
package com.dalmeria.sdk.webview;

public interface WebViewTouchListener {
}
