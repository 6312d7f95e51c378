package com.dalmeria.sdk.net;

import com.dalmeria.sdk.dispatch.QueuedRequest;
import com.dalmeria.sdk.http.ResultHandler;
import com.dalmeria.sdk.request.Request;

import java.util.concurrent.ExecutorService;

/**
 * Runs one request on the executor it was queued on: tells the handler it starts, then fetches it
 * there and reports the outcome to the same handler.
 */
public final class RequestTask implements Runnable {
    public final HttpClient client;
    public final ExecutorService executor;
    public final Request request;
    public final ResultHandler handler;

    public RequestTask(HttpClient client, ExecutorService executor, Request request, ResultHandler handler) {
        this.client = client;
        this.executor = executor;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.onStart(request);
        client.execute(new QueuedRequest(request, null, null, executor), handler, false);
    }
}
