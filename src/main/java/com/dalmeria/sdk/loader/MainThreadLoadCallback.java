/*
 * Wraps an optional AdLoadCallback so that load results are posted to
 * MainHandlerHolder.mainHandler instead of being delivered on the caller's thread; with a null
 * callback, both kinds of result are dropped.
 */
package com.dalmeria.sdk.loader;

import com.dalmeria.sdk.Ad;
import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.AdLoadCallback;
import com.dalmeria.sdk.executor.MainHandlerHolder;

public final class MainThreadLoadCallback implements AdLoadCallback {
    
    public MainThreadLoadCallback(AdLoadCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        if (listener != null) {
            // The notifier reaches the callback through this wrapper when it runs.
            AdLoadedNotifier notifier = new AdLoadedNotifier(this, ad);
            MainHandlerHolder.mainHandler.post(notifier);
        }
    }

    @Override
    public final void onAdLoadError(AdError error) {
        AdLoadCallback callback = listener;
        if (callback != null) {
           LoadErrorRunnable notifier = new LoadErrorRunnable(callback, error);
           MainHandlerHolder.mainHandler.post(notifier);
        }
    }

    public final AdLoadCallback listener;
}
