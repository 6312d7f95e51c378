/*
 * Runnable that LoadTask posts to the main handler; it hands a failed load's HttpException to
 * LoadCallback.onSourceInfo with -1 for both progress values.
 */
package com.dalmeria.sdk.loader2;

import com.dalmeria.sdk.http.HttpException;

public final class ErrorNotifier implements Runnable {
    public final HttpException error;
    public final LoadCallback callback;

    public ErrorNotifier(LoadCallback loadCallback, HttpException httpException) {
        this.callback = loadCallback;
        this.error = httpException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onSourceInfo(this.error, -1L, -1L);
    }
}
