/*
 * Forwards the web view's title, loading progress and file-picker requests to the owning
 * WebActivity. The title goes into its title view and the progress into its progress bar, each
 * only if that view was found. File requests go through a FileChooser that is created on the first
 * request and then kept in the page, which later forwards activity results to it.
 */
package com.dalmeria.sdk.R;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebView;

import com.dalmeria.sdk.webview.ChromeClientBase;

/**
 * Describe:浏览器视图客户端
 */
public final class ChromeClient extends ChromeClientBase {
    public final WebActivity page;

    public ChromeClient(WebActivity page) {
        super();
        this.page = page;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (page.title != null) {
            page.title.setText(title);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        if (page.progressBar != null) {
            page.progressBar.setProgress(progress);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
        if (page.fileChooser == null) {
            page.fileChooser = new FileChooser(page.activity);
        }
        page.fileChooser.open(callback, fileChooserParams);
        // Returning true tells WebView that this client will answer the callback, so the chooser
        // is responsible for eventually invoking it.
        return true;
    }
}
