/*
 * Runs one load by asking the CacheInitializer's proxy server to load resourceHandle under
 * cacheToken with the given LoadCallback. An HttpException from load is not rethrown; it is
 * wrapped in an ErrorNotifier and posted to the main handler, so onSourceInfo runs there.
 */
package com.dalmeria.sdk.loader2;

import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.http.HttpException;

public final class LoadTask implements Runnable {
    public final Object resourceHandle;
    public final String cacheToken;
    public final LoadCallback callback;
    public final CacheInitializer owner;

    public LoadTask(CacheInitializer cacheInitializer, Object resourceHandle, String cacheToken, LoadCallback loadCallback) {
        this.owner = cacheInitializer;
        this.resourceHandle = resourceHandle;
        this.cacheToken = cacheToken;
        this.callback = loadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.owner.loader.load(this.resourceHandle, this.cacheToken, this.callback);
        } catch (HttpException e) {
            MainHandlerHolder.mainHandler.post(new ErrorNotifier(this.callback, e));
        }
    }
}
