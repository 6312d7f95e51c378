package com.dalmeria.sdk.mraid;

import android.webkit.JavascriptInterface;

import com.dalmeria.sdk.executor.MainHandlerHolder;

/**
 * The object the page's mraid calls reach (window.DalmeriaMraidHost). The page calls it on the
 * web view's own thread, so each call is handed to the main thread.
 */
public final class MraidJsInterface {
    public static final String NAME = "DalmeriaMraidHost";

    public final MraidBridge bridge;

    public MraidJsInterface(MraidBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void open(String url) {
        MainHandlerHolder.mainHandler.post(new MraidCommand(bridge, MraidCommand.OPEN, url));
    }

    @JavascriptInterface
    public void playVideo(String url) {
        MainHandlerHolder.mainHandler.post(new MraidCommand(bridge, MraidCommand.PLAY_VIDEO, url));
    }

    @JavascriptInterface
    public void close() {
        MainHandlerHolder.mainHandler.post(new MraidCommand(bridge, MraidCommand.CLOSE, null));
    }

    @JavascriptInterface
    public void unload() {
        MainHandlerHolder.mainHandler.post(new MraidCommand(bridge, MraidCommand.UNLOAD, null));
    }
}
