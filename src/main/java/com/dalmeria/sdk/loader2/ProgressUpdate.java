package com.dalmeria.sdk.loader2;

import com.dalmeria.sdk.ad2.LoadReporter;

public final class ProgressUpdate implements Runnable {
    public final long value;
    public final boolean done;
    public final LoadCallback callback;

    public ProgressUpdate(LoadCallback loadCallback, long value, boolean done) {
        this.callback = loadCallback;
        this.value = value;
        this.done = done;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only copies value into loadedLength and done into retried on the callback's reporter; no
        // listener is notified.
        LoadReporter loadReporter = this.callback.task;
        loadReporter.loadedLength = this.value;
        loadReporter.retried = this.done;
    }
}
