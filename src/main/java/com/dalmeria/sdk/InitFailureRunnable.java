/*
 * Main-thread report of a failed init: clears the initializing flag, tells each queued listener
 * the code and message, then empties the queue.
 */
package com.dalmeria.sdk;

import java.util.HashSet;
import java.util.Iterator;

public final class InitFailureRunnable implements Runnable {
    public final int errorCode;
    public final String errorMessage;

    public InitFailureRunnable(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        // Reset before notifying so a later init call can start a new attempt.
        DalmeriaSDK.initializing.set(false);
        HashSet listeners = DalmeriaSDK.initListeners;
        synchronized (listeners) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                DalmeriaSDK.OnInitListener onInitListener = (DalmeriaSDK.OnInitListener) it.next();
                if (onInitListener != null) {
                    onInitListener.onInitFailed(this.errorCode, this.errorMessage);
                }
            }
            // Clearing under the same lock means each queued listener hears one result.
            DalmeriaSDK.initListeners.clear();
        }
    }
}
