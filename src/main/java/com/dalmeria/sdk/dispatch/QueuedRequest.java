package com.dalmeria.sdk.dispatch;

import com.dalmeria.sdk.request.Request;

import java.util.concurrent.ExecutorService;

/**
 * One hop of a request through HttpClient: the request, the URL this hop fetches (null: the
 * request's own) and the hop that redirected to it (null for the first), plus the executor an
 * asynchronous execute runs on.
 */
public final class QueuedRequest {
    public final Request request;
    public final String url;
    public final QueuedRequest previous;
    public final ExecutorService executor;
    /** How many redirects led to this hop. */
    public final int redirectCount;

    public QueuedRequest(Request request, String url, QueuedRequest previous, ExecutorService executor) {
        this.request = request;
        this.url = url != null ? url : request.url;
        this.previous = previous;
        this.executor = executor;
        this.redirectCount = previous == null ? 0 : previous.redirectCount + 1;
    }
}
