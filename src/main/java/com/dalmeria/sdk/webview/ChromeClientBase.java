/*
 * Chrome client base for ad web views. It supplies a 1x1 poster when WebView offers no default. It
 * handles JavaScript dialogs by the view's context. In an Activity it returns false, so WebView
 * shows its default dialog. Elsewhere it confirms at once and returns true, so the page goes on
 * without any visible dialog. Only onJsAlert can be overridden by subclasses.
 */
package com.dalmeria.sdk.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalmeria.sdk.log.Logger2;

public abstract class ChromeClientBase extends WebChromeClient {

    @Override
    public final Bitmap getDefaultVideoPoster() {
        Bitmap base = super.getDefaultVideoPoster();
        if (base == null) {
            // Fall back to a 1x1 placeholder bitmap
            try {
                return Bitmap.createBitmap(1, 1, Config.ARGB_8888);
            } catch (Throwable e) {
                Logger2.log("BitmapUtils", Log.getStackTraceString(e));
                return null;
            }
        }
        return base;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        final Context context = view.getContext();
        if (context instanceof Activity) {
            return false;
        }
        // Confirming answers the page at once; for onJsConfirm the page reads true, and for
        // onJsBeforeUnload the page is allowed to leave.
        result.confirm();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        final Context context = view.getContext();
        if (context instanceof Activity) {
            return false;
        }
        result.confirm();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        final Context context = view.getContext();
        if (context instanceof Activity) {
            return false;
        }
        result.confirm();
        return true;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        final Context context = view.getContext();
        if (context instanceof Activity) {
            return false;
        }
        result.confirm();
        return true;
    }
}
