/*
 * Main-thread publication of a successful init: stores the SdkContext, clears the flag, and calls
 * onInitialized on each queued listener before emptying the queue.
 */
package com.dalmeria.sdk;

import com.dalmeria.sdk.core.SdkContext;

import java.util.HashSet;
import java.util.Iterator;

public final class InitSuccessRunnable implements Runnable {
    public final SdkContext config;

    public InitSuccessRunnable(SdkContext sdkContext) {
        this.config = sdkContext;
    }

    @Override
    public final void run() {
        // sdkInstance is set before the flag clears, so an init call in between sees the SDK as
        // ready instead of starting a second InitTask.
        DalmeriaSDK.sdkInstance.set(config);
        DalmeriaSDK.initializing.set(false);
        HashSet listeners = DalmeriaSDK.initListeners;
        synchronized (listeners) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                DalmeriaSDK.OnInitListener onInitListener = (DalmeriaSDK.OnInitListener) it.next();
                if (onInitListener != null) {
                    onInitListener.onInitialized();
                }
            }
            DalmeriaSDK.initListeners.clear();
        }
    }
}
