/*
 * Receives the SdkContext built by InitTask and posts an InitSuccessRunnable so publication and
 * listener calls run on the main handler.
 */
package com.dalmeria.sdk;

import android.webkit.ValueCallback;

import com.dalmeria.sdk.core.SdkContext;
import com.dalmeria.sdk.executor.MainHandlerHolder;

public final class InitResultCallback implements ValueCallback {
    public InitResultCallback() {
    }

    @Override
    public final void onReceiveValue(Object value) {
        SdkContext config = (SdkContext) value;
        InitSuccessRunnable initSuccessRunnable = new InitSuccessRunnable(config);
        MainHandlerHolder.mainHandler.post(initSuccessRunnable);
    }
}
