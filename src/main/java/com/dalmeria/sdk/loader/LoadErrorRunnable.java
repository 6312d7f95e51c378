package com.dalmeria.sdk.loader;

import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.AdLoadCallback;

/**
 * Delivers onAdLoadError to a load callback; posted to the main handler, so the app hears of the
 * failure on the main thread.
 */
public final class LoadErrorRunnable implements Runnable {
    public final AdLoadCallback callback;
    public final AdError error;

    public LoadErrorRunnable(AdLoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        callback.onAdLoadError(error);
    }
}
