/*
 * Carries one page call from MraidJsInterface to the main thread, where run picks the controller
 * method by kind; url is null for close and unload.
 */
package com.dalmeria.sdk.mraid;

/**
 * One call of the page (open, playVideo, close or unload), run on the main thread.
 */
public final class MraidCommand implements Runnable {
    public static final int OPEN = 1;
    public static final int CLOSE = 2;
    public static final int UNLOAD = 3;
    public static final int PLAY_VIDEO = 4;

    public final MraidBridge bridge;
    public final int kind;
    public final String url;

    public MraidCommand(MraidBridge bridge, int kind, String url) {
        this.bridge = bridge;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final void run() {
        ConfigChangeCallback controller = bridge.controller;
        if (kind == OPEN) {
            // The touch point is read when the command runs, not when the page made the call.
            controller.open(url, bridge.touch());
        } else if (kind == PLAY_VIDEO) {
            controller.playVideo(url);
        } else if (kind == CLOSE) {
            controller.close();
        } else {
            // Any kind not matched above, UNLOAD included, ends here.
            controller.unload();
        }
    }
}
