/*
 * Gate run on the work thread before each load started from DalmeriaSDK or BSXAdView: it reads the
 * published SdkContext and either hands it to the type-specific loader callback or, when the SDK
 * is not initialized, reports NOT_INITIALIZED through the main handler.
 */
package com.dalmeria.sdk;

import android.webkit.ValueCallback;

import com.dalmeria.sdk.core.SdkContext;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.loader.LoadErrorRunnable;

public final class AdLoadRunnable implements Runnable {
    public final AdLoadCallback loadCallback;
    public final ValueCallback loader;

    public AdLoadRunnable(AdLoadCallback loadCallback, ValueCallback loader) {
        this.loadCallback = loadCallback;
        this.loader = loader;
    }

    @Override
    public final void run() {
        SdkContext config = (SdkContext) DalmeriaSDK.sdkInstance.get();
        // Null until InitSuccessRunnable publishes the context, so loads made before that fail
        // rather than wait; with no callback the failure is silent.
        if (config == null) {
            AdLoadCallback adLoadCallback = this.loadCallback;
            if (adLoadCallback != null) {
                LoadErrorRunnable runnable = new LoadErrorRunnable(adLoadCallback, AdError2.NOT_INITIALIZED);
                MainHandlerHolder.mainHandler.post(runnable);
                return;
            }
            return;
        }
        this.loader.onReceiveValue(config);
    }
}
