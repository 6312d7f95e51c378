package com.dalmeria.sdk.loader2;

import com.dalmeria.sdk.ad2.LoadReporter;

public final class ProgressUpdate implements Runnable {
    public final long value;
    public final boolean done;
    public final LoadCallback callback;

    public ProgressUpdate(LoadCallback loadCallback, long j, boolean z) {
        this.callback = loadCallback;
        this.value = j;
        this.done = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only copies value into loadedLength and done into retried on the callback's reporter; no
        // listener is notified.
        LoadReporter loadReporter = this.callback.task;
        long j = this.value;
        boolean z = this.done;
        loadReporter.loadedLength = j;
        loadReporter.retried = z;
    }
}
