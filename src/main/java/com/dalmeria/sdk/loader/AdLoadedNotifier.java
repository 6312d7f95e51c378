/*
 * Runnable posted by MainThreadLoadCallback that hands one loaded ad to the wrapped callback's
 * onAdLoaded when the handler runs it.
 */
package com.dalmeria.sdk.loader;

import com.dalmeria.sdk.Ad;

public final class AdLoadedNotifier implements Runnable {

    public AdLoadedNotifier(MainThreadLoadCallback loadCallback, Ad ad) {
        this.callback = loadCallback;
        this.ad = ad;
    }

    @Override
    public final void run() {
        this.callback.listener.onAdLoaded(this.ad);
    }

    public final MainThreadLoadCallback callback;
    public final Ad ad;
}
